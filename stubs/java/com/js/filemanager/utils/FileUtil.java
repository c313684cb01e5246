/**
 * Stand-in for the file-manager module's utilities (not in the tree): dp conversion, readable
 * file sizes and an icon per file type (Android's built-in drawables, chosen by extension).
 */
package com.js.filemanager.utils;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** e.g. 0 -> "0B", 1536 -> "1.50KB", 5242880 -> "5.00MB". */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size <= 0) return "0B";
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** Drawable resource id of an icon for the type of the file at {@code path}. */
    public static int getFileTypeImageId(Context context, String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return android.R.drawable.ic_menu_gallery;
            case "mp3": case "wav": case "m4a": case "ogg": case "aac": case "amr":
                return android.R.drawable.ic_lock_silent_mode_off;
            case "mp4": case "3gp": case "avi": case "mkv": case "mov":
                return android.R.drawable.ic_media_play;
            case "pdf": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": case "txt":
                return android.R.drawable.ic_menu_edit;
            case "apk":
                return android.R.drawable.sym_def_app_icon;
            case "zip": case "rar": case "7z":
                return android.R.drawable.ic_menu_save;
            default:
                return android.R.drawable.ic_menu_help;
        }
    }
}
