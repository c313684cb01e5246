/*
 * Changes user 1001's avatar in two ways. The camera test picks 拍照 from the upload sheet and
 * writes a JPEG where the capture intent asked. It then returns that JPEG, lets the crop activity
 * finish, and checks for one upload in the marketing-avatar collection, a new avatar link and a
 * matching face URL in the app. The WeChat test puts a picture URL on the first WeChat account
 * row, answers the authorization, and expects that URL to become the stored avatar.
 */
package com.ch999.user.view.user.upimgavator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.ch999.baselib.data.local.BaseInfo;
import com.ch999.marketing.wxapi.WXEntryActivity;
import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A photo taken with the camera (cropped, compressed, uploaded) or the WeChat picture becomes the avatar. */
public class UserUpImgTest extends AppTest {

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/UserUpImg");
        UserUpImgActivity screen = Robolectric.buildActivity(UserUpImgActivity.class, route).setup().get();
        AppHost.click(screen, "上传头像");
        // the sheet's choices are items of a list
        View choice = AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        // Climbs from the text view to the list item holding it, because an AdapterView's item
        // click acts on its direct children, not on nested text.
        View item = choice;
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        // performItemClick needs the item's position and row id, both looked up from the list for
        // that item view.
        list.performItemClick(item, list.getPositionForView(item), list.getItemIdAtPosition(list.getPositionForView(item)));
        AppHost.settle(0);

        // the camera app writes its photo where it was asked to
        Intent camera = AppHost.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output extra is the content URI the screen expects the photo in, so the bitmap must
        // be written there before the result is delivered.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 300 by 200 solid blue bitmap, written as JPEG at quality 90.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent; the screen is left to read the photo from the URI it
        // passed.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.settle(0);

        // Started keeps the crop activity so that, once 完成 is clicked, its result can be handed
        // back to the avatar screen with returnTo.
        UserScreens.Started<CropImageActivity> crop = UserScreens.follow(CropImageActivity.class);
        AppHost.click(crop.get(), "完成");
        crop.returnTo(screen);
        // An uploaded avatar is recognised by the /files?fid= part of its link.
        AppHost.waitUntil("the new avatar on the server", () -> store.find("users", "userId", 1001).get("avatar").getAsString().contains("/files?fid="));
        // the app keeps the new picture as the user's face
        String avatar = store.find("users", "userId", 1001).get("avatar").getAsString();
        AppHost.waitUntil("the app's new face", () -> avatar.equals(BaseInfo.Companion.getInstance(screen).getInfo().getFaceUrl()));
        // Exactly one upload row means the image was sent once, into the marketing-avatar
        // collection.
        assertEquals(1, store.table("uploads").size());
        assertEquals("marketing-avatar", store.table("uploads").get(0).getAsJsonObject().get("collection").getAsString());
    }

    @Test
    public void theWeChatProfilePictureBecomesTheAvatar() {
        String picture = "https://wx.qlogo.example/avatar/132.png";
        // Written into the store before the app runs, on the first WeChat account row.
        store.table("wxAccounts").get(0).getAsJsonObject().addProperty("headimgurl", picture);
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/UserUpImg");
        ActivityController<UserUpImgActivity> controller = Robolectric.buildActivity(UserUpImgActivity.class, route).setup();
        AppHost.click(controller.get(), "使用微信头像");

        // the WeChat app answers with the authorization the user granted, and the screen comes back
        weChatAnswers("LOCALWXCODE0001", UserUpImgActivity.Companion.getGET_WX_USER_ICON());
        AppHost.follow(WXEntryActivity.class);
        // Pausing and resuming the screen is what a return from the WeChat app looks like to it;
        // only after that is the avatar expected to change.
        controller.pause().resume();
        AppHost.waitUntil("the WeChat picture as the avatar", () -> picture.equals(store.find("users", "userId", 1001).get("avatar").getAsString()));
    }
}
