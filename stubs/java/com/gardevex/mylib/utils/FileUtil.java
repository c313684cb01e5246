/**
 * Stand-in for the maker's file helper (not served). init(context, dirName) names the app's own
 * folder ("files" until then); appDataCachePath(context, fileName) is the path of fileName in
 * that folder of the app's cache dir (external when there is one); openFile(file, context) opens a
 * file in another app with an ACTION_VIEW intent (a content Uri from the app's FileProvider,
 * authority "<package>.provider"; the MIME type from the file's extension); uriToFile(context,
 * uri) gives a file for a Uri (the file itself for file://, else a copy of the content in the
 * cache dir).
 */
package com.gardevex.mylib.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {

    private static volatile String sDirName = "files";

    private FileUtil() {
    }

    public static void init(Context context, String dirName) {
        if (dirName != null && !dirName.isEmpty()) sDirName = dirName;
    }

    /** The app's folder (named by init) in its cache dir, made if missing. */
    private static File appDataCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        File dir = new File(base, sDirName);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    public static String appDataCachePath(Context context, String fileName) {
        return new File(appDataCacheDir(context), fileName).getAbsolutePath();
    }

    public static void openFile(File file, Context context) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static File uriToFile(Context context, Uri uri) {
        if (uri == null) return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = displayName(context, uri);
        File out = new File(appDataCacheDir(context), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
        } catch (IOException e) {
            out.delete();
            return null;
        }
        return out;
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String n = c.getString(0);
                if (n != null && !n.isEmpty()) return n.replace('/', '_');
            }
        } catch (Exception ignored) {
            // fall back to the last segment
        }
        String last = uri.getLastPathSegment();
        return last == null || last.isEmpty() ? "file" : last.replace('/', '_');
    }

    static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        if (type == null && fileName.toLowerCase().endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
        }
        return type == null ? "*/*" : type;
    }
}
