/**
 * Stand-in for the file-manager module's screens (not in the tree): shows a local file's name and
 * size (extras WEB_URL = path, FILE_NAME) with a button that opens it in another app through the
 * FileProvider named in FILE_PRODIVER (ACTION_VIEW with read permission).
 */
package com.js.filemanager.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.js.filemanager.utils.FileUtil;

import java.io.File;
import java.util.Locale;

public class FilePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("WEB_URL");
        String name = getIntent().getStringExtra("FILE_NAME");
        String authority = getIntent().getStringExtra("FILE_PRODIVER");
        File file = path == null ? null : new File(path);
        if (TextUtils.isEmpty(name) && file != null) name = file.getName();

        int pad = FileUtil.dip2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView nameView = new TextView(this);
        nameView.setText(name);
        nameView.setTextColor(0xFF333333);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        nameView.setGravity(Gravity.CENTER);
        root.addView(nameView);
        TextView sizeView = new TextView(this);
        boolean exists = file != null && file.isFile();
        sizeView.setText(exists ? FileUtil.FormetFileSize(file.length()) : "文件不存在");
        sizeView.setTextColor(0xFF999999);
        sizeView.setGravity(Gravity.CENTER);
        sizeView.setPadding(0, pad / 3, 0, pad);
        root.addView(sizeView);
        Button open = new Button(this);
        open.setText("用其他应用打开");
        open.setEnabled(exists);
        open.setOnClickListener(v -> openWithOtherApp(file, authority));
        root.addView(open);
        setContentView(root);
    }

    private void openWithOtherApp(File file, String authority) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, TextUtils.isEmpty(authority) ? getPackageName() + ".provider" : authority, file);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法共享该文件", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, "打开方式"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
