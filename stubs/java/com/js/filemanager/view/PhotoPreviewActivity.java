/**
 * Stand-in for the file-manager module's screens (not in the tree): shows one photo full screen
 * from a local path or a URL (extra IMG_PATH) with Glide; a tap closes it.
 */
package com.js.filemanager.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        String path = getIntent().getStringExtra("IMG_PATH");
        if (path != null && !path.isEmpty()) Glide.with(this).load(path).into(image);
    }
}
