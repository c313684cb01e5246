/**
 * Stand-in for the maker's utility library (not served): takes a photo with the system camera
 * app. startCamera() asks the camera (ACTION_IMAGE_CAPTURE, request code 100) to write into a
 * new file shared through the app's FileProvider ("<package>.provider"), or into a new MediaStore
 * entry when no such provider is declared; handleResult() returns the Uri of the photo.
 */
package com.ch999.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class PickImageUtil {

    public static final int REQUEST_CAMERA = 100;

    private static File sPhotoFile;
    private static Uri sPhotoUri;

    public static void startCamera(Activity activity) {
        if (activity == null) return;
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "camera");
        if (!dir.exists()) dir.mkdirs();
        sPhotoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output;
        try {
            output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", sPhotoFile);
            sPhotoUri = null;
        } catch (RuntimeException noProvider) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, sPhotoFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            sPhotoFile = null;
            output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            sPhotoUri = output;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /** The photo taken after startCamera(), or null when the result is not a successful capture. */
    public static Uri handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) return null;
        if (sPhotoFile != null && sPhotoFile.exists() && sPhotoFile.length() > 0) return Uri.fromFile(sPhotoFile);
        if (sPhotoUri != null) return sPhotoUri;
        if (data != null && data.getData() != null) return data.getData();
        return null;
    }
}
