package com.ch999.user.view.user.upimgavator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: a photo taken with the camera is cropped, compressed, uploaded and becomes the avatar. */
public class UserUpImgTest extends AppTest {

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/UserUpImg");
        UserUpImgActivity screen = Robolectric.buildActivity(UserUpImgActivity.class, route).setup().get();
        AppHost.click(screen, "更换头像");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("PROBE dialog " + d + " showing=" + (d == null ? null : d.isShowing()) + " texts=" + (d == null ? null : UserScreens.texts(d.getWindow().getDecorView())));
        AppHost.settle(300);
        System.out.println("PROBE dialog " + d + " showing=" + (d == null ? null : d.isShowing()) + " texts=" + (d == null ? null : UserScreens.texts(d.getWindow().getDecorView())));
        AppHost.click(screen, "拍照");

        // the camera app writes its photo where it was asked to
        Intent camera = AppHost.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.settle(0);

        UserScreens.Started<CropImageActivity> crop = UserScreens.follow(CropImageActivity.class);
        AppHost.click(crop.get(), "完成");
        crop.returnTo(screen);
        AppHost.waitUntil("the new avatar on the server", () -> store.find("users", "userId", 1001).get("avatar").getAsString().contains("/files?fid="));
        assertEquals(1, store.table("uploads").size());
        assertTrue(store.table("uploads").get(0).getAsJsonObject().get("collection").getAsString().equals("marketing-avatar"));
    }
}
