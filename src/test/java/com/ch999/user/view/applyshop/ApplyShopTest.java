/*
 * Robolectric tests of the shop application flow against the local server and its store. The
 * verify screen asks for an SMS code behind a swipe captcha, then routes by the phone's status to
 * step one, to the result page, or to a dialog for a phone that is already registered. Step one
 * takes owner and shop data, a city answered in place of the map screen, and four photos, from the
 * album or the camera, each of which must reach the store's uploads before the next action. Tests
 * then read shopApplications, uploads and smsCodes from the store to check what the server kept.
 * The picker-open time is static, so the 800 ms spacing it guards holds across tests.
 */
package com.ch999.user.view.applyshop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.user.R;
import com.ch999.user.view.citymap.NewMapSearchActivity;
import com.ch999.user.view.login.LoginActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;

import testsupport.AppHost;
import testsupport.AppTest;

import static testsupport.Screens.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for a shop: the phone check (SMS code behind the swipe captcha, then the phone's
 * status), step one (owner and shop data, the city from the map screen, four photos uploaded),
 * and the result page; against the local server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyShopTest extends AppTest {
    /**
     * A phone the first test expects to have no application until step one is submitted.
     */
    private static final String NEW_PHONE = "13912345678";

    /** When the picture selector last opened: it ignores a second opening within 800 ms (of any test). */
    private static long lastPickerOpen;

    @Test
    public void newPhoneAppliesWithFourPhotosAndWaitsForReview() throws Exception {
        LoginActivity login = startToLogin();
        // The apply-for-shop link on the login screen opens the verify screen.
        login.getMDatabing().textApplicationStore.performClick();
        ApplyShopVerifyActivity verify = AppHost.follow(ApplyShopVerifyActivity.class);
        passCheck(verify, NEW_PHONE);

        ApplyShopStepOneActivity one = AppHost.follow(ApplyShopStepOneActivity.class);
        fillStepOne(one);
        // One photo comes from the album and one from the camera, so both ways of supplying a
        // photo are exercised.
        pickFromAlbum(one, one.binding.ivShopPicOne, image(one, "shop.png", Color.BLUE));
        shootWithCamera(one, one.binding.ivShopPicTwo, Color.GREEN);
        // Once a photo is in place, the change-picture hint for the shop photo shows.
        assertEquals(View.VISIBLE, one.binding.tvChangePic1.getVisibility());
        assertTrue(one.binding.btnNext.isEnabled());
        one.binding.btnNext.performClick();
        assertEquals(View.VISIBLE, one.binding.llStepTwo.getVisibility());
        assertEquals(View.GONE, one.binding.llStepOne.getVisibility());

        // On step two the commit button stays disabled until both certificate photos are uploaded.
        assertFalse(one.binding.btnRegisterCommit.isEnabled());
        pickFromAlbum(one, one.binding.ivCertPic1, image(one, "front.png", Color.RED));
        shootWithCamera(one, one.binding.ivCertPic2, Color.YELLOW);
        assertTrue(one.binding.btnRegisterCommit.isEnabled());
        one.binding.btnRegisterCommit.performClick();
        AppHost.waitUntil("the confirmation", () -> shown("申请已提交，我们将在1-3个工作日内完成审核"));
        AppHost.click(one, "确定");

        ApplyShopStepThreeActivity three = AppHost.follow(ApplyShopStepThreeActivity.class);
        // Step one closes once the result page opens, so back does not return to the form.
        assertTrue(one.isFinishing());
        // tvApplyIng visible and llContent gone is the under-review state; the rejected test shows
        // the reverse.
        assertEquals(View.VISIBLE, three.findViewById(R.id.tvApplyIng).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.llContent).getVisibility());
        assertEquals("好的", ((TextView) three.findViewById(R.id.btnRegisterResult)).getText().toString());

        JsonObject application = application(NEW_PHONE);
        assertNotNull(application);
        // Status 1 is the state the re-check below routes to the under-review page.
        assertEquals(1, application.get("status").getAsInt());
        assertEquals("张三", application.get("realName").getAsString());
        // Gender "0" is what picking "男" in fillStepOne stores.
        assertEquals("0", application.get("gender").getAsString());
        // areaId and shopLocation come from the cityId and id extras that chooseCity returns.
        assertEquals("530102", application.get("areaId").getAsString());
        assertEquals("人民中路2号", application.get("shopLocation").getAsString());
        // each photo slot got its own upload, which the server keeps and serves back
        String[] slots = {"shopImgId", "licenseImgId", "frontImgId", "backImgId"};
        java.util.Set<String> fids = new java.util.HashSet<>();
        for (String slot : slots) {
            String fid = application.get(slot).getAsString();
            JsonObject upload = store.find("uploads", "fid", fid);
            assertNotNull(slot, upload);
            fids.add(fid);
            // Decodes exactly the stored size of the fetched bytes; bytes that are not a picture
            // decode to null, which fails the check.
            Bitmap served = android.graphics.BitmapFactory.decodeByteArray(
                    fetch(upload.get("fileUrl").getAsString()), 0, upload.get("size").getAsInt());
            assertNotNull(slot + " is a picture", served);
        }
        // Four distinct fids, so no slot reused another slot's upload.
        assertEquals(4, fids.size());

        // the same phone checked again: its application is under review
        three.findViewById(R.id.btnRegisterResult).performClick();
        // The "好的" button only closes the result page; the verify screen is opened again through
        // its route.
        assertTrue(three.isFinishing());
        // Routers.open returns true only when the route is known.
        assertTrue(Routers.open(three, "app/native/applyShopVerify"));
        ApplyShopVerifyActivity again = AppHost.follow(ApplyShopVerifyActivity.class);
        passCheck(again, NEW_PHONE);
        // The same phone, now with an application under review, goes straight from the check to
        // the result page.
        ApplyShopStepThreeActivity review = AppHost.follow(ApplyShopStepThreeActivity.class);
        assertEquals(View.VISIBLE, review.findViewById(R.id.tvApplyIng).getVisibility());
    }

    @Test
    public void registeredPhonesShowTheirDialogsAndAWrongCodeIsRefused() {
        ApplyShopVerifyActivity verify = open("app/native/applyShopVerify", ApplyShopVerifyActivity.class);
        // 13800000001 is expected to already belong to a shop, which the dialog below reports.
        type(verify.mViewDataBind.etAccount, "13800000001");
        requestCode(verify, "13800000001");
        // wrong() returns a six-digit code that differs from the one the server sent.
        type(verify.mViewDataBind.etCode, wrong(store.smsCodes.get("13800000001")));
        verify.mViewDataBind.btnCommit.performClick();
        AppHost.waitUntil("the wrong code refused", () -> shown("验证码错误"));
        assertFalse(verify.isFinishing());

        type(verify.mViewDataBind.etCode, store.smsCodes.get("13800000001"));
        verify.mViewDataBind.btnCommit.performClick();
        AppHost.waitUntil("the registered phone's dialog", () -> shown("该手机号已开通店铺，请直接登录"));
        AppHost.click(verify, "去登陆");
        // "去登陆" closes the verify screen without an application being stored, as the next line
        // checks.
        assertTrue(verify.isFinishing());
        assertNull(application("13800000001"));

        // a phone that belongs to another kind of shop: the user is offered the service line
        assertTrue(Routers.open(verify, "app/native/applyShopVerify"));
        ApplyShopVerifyActivity other = AppHost.follow(ApplyShopVerifyActivity.class);
        // 13700000007 is expected to be bound to another kind of shop, which leads to the
        // customer-service dialog.
        type(other.mViewDataBind.etAccount, "13700000007");
        requestCode(other, "13700000007");
        type(other.mViewDataBind.etCode, store.smsCodes.get("13700000007"));
        other.mViewDataBind.btnCommit.performClick();
        AppHost.waitUntil("the service dialog", () -> shown("该手机号已绑定其他门店，如需开店请联系客服"));
        AppHost.click(other, "联系客服");
        AppHost.click(other, "确定");
        // The service choice leaves a dial intent, not a call, so no call permission is needed.
        Intent dial = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
        assertTrue(other.isFinishing());
    }

    @Test
    public void rejectedApplicationShowsTheReasonAndReapplies() {
        ApplyShopVerifyActivity verify = open("app/native/applyShopVerify", ApplyShopVerifyActivity.class);
        // 13900000003 is expected to have a rejected application whose reason the result page
        // shows.
        passCheck(verify, "13900000003");
        ApplyShopStepThreeActivity three = AppHost.follow(ApplyShopStepThreeActivity.class);
        assertEquals(View.VISIBLE, three.findViewById(R.id.llContent).getVisibility());
        assertEquals("营业执照照片不清晰，请重新上传", ((TextView) three.findViewById(R.id.tv_reason)).getText().toString());
        AppHost.click(three, "重新申请");
        ApplyShopStepOneActivity one = AppHost.follow(ApplyShopStepOneActivity.class);
        // Reapplying hands the phone on to step one as the "phone" extra.
        assertEquals("13900000003", one.getIntent().getStringExtra("phone"));
        assertTrue(three.isFinishing());
    }

    @Test
    public void stepOneHoldsBackAnEmptyOrWrongField() {
        // Step one is opened straight from its route, with the phone as a query parameter,
        // skipping the check.
        ApplyShopStepOneActivity one = open("app/native/applyShopOne?phone=" + NEW_PHONE, ApplyShopStepOneActivity.class);
        fillStepOne(one);
        pickFromAlbum(one, one.binding.ivShopPicOne, image(one, "shop.png", Color.BLUE));
        pickFromAlbum(one, one.binding.ivShopPicTwo, image(one, "license.png", Color.GREEN));
        // Two album photos are enough for btnNext; the camera path is not needed here.
        assertTrue(one.binding.btnNext.isEnabled());

        // an empty required field: the user cannot go on
        type(one.binding.etShopName, "");
        assertFalse(one.binding.btnNext.isEnabled());
        type(one.binding.etShopName, "小张数码");
        // a filled but wrong field: told why, and stays on the step
        type(one.binding.etIdCard, "53010219900101123");
        one.binding.btnNext.performClick();
        assertTrue(shown("请输入正确身份证号码"));
        assertEquals(View.GONE, one.binding.llStepTwo.getVisibility());
        type(one.binding.etIdCard, "530102199001011234");
        // A shop count of 0 is refused with a message instead of moving on to step two.
        type(one.binding.etShopNum, "0");
        one.binding.btnNext.performClick();
        assertTrue(shown("门店数量不能小于1"));
        assertEquals(View.GONE, one.binding.llStepTwo.getVisibility());
        // The table's size stays at 1, so the refused step never sent an application to the
        // server.
        assertEquals(1, store.table("shopApplications").size());
    }

    @Test
    public void stepTwoLeadsToTheResultPage() {
        // Step two opened on its own, with no data: its commit still leads to the result page,
        // this time with "重新申请".
        ApplyShopStepTwoActivity two = open("app/native/applyShopTwo", ApplyShopStepTwoActivity.class);
        two.findViewById(R.id.btnRegisterCommit).performClick();
        ApplyShopStepThreeActivity three = AppHost.follow(ApplyShopStepThreeActivity.class);
        assertEquals("重新申请", ((TextView) three.findViewById(R.id.btnRegisterResult)).getText().toString());
    }

    // --- the user's part ---

    /** Starts the app (to its login screen) and opens a route of it, as a link in the app would. */
    private <A extends Activity> A open(String route, Class<A> screen) {
        // Starting at the login screen first lets the app's startup run before the route is
        // opened.
        LoginActivity login = startToLogin();
        assertTrue(Routers.open(login, route));
        return AppHost.follow(screen);
    }

    /** Types the phone, gets the SMS code (passing the captcha), types it and goes on. */
    private void passCheck(ApplyShopVerifyActivity verify, String phone) {
        type(verify.mViewDataBind.etAccount, phone);
        // Commit stays disabled until a code is typed.
        assertFalse(verify.mViewDataBind.btnCommit.isEnabled());
        requestCode(verify, phone);
        type(verify.mViewDataBind.etCode, store.smsCodes.get(phone));
        assertTrue(verify.mViewDataBind.btnCommit.isEnabled());
        verify.mViewDataBind.btnCommit.performClick();
        // The check is over when the verify screen finishes; the caller then follows the screen it
        // started.
        AppHost.waitUntil("the check to end", verify::isFinishing);
    }

    /** Asks for the SMS code; the first time on this device the swipe captcha comes first. */
    private void requestCode(ApplyShopVerifyActivity verify, String phone) {
        // The captcha counts as passed only when the store has at least one captcha row and none
        // has passedAt "0"; an empty table or a row with "0" means the captcha will show.
        boolean captchaPassed = store.find("captchas", "passedAt", "0") == null && store.table("captchas").size() > 0;
        verify.mViewDataBind.tvGetcode.performClick();
        if (!captchaPassed) {
            AppHost.waitUntil("the captcha", () -> store.table("captchas").size() > 0);
            // No SMS code is sent while the captcha is pending.
            assertFalse(store.smsCodes.containsKey(phone));
            passCaptcha();
        }
        // the countdown starts once the server has answered that the code was sent
        AppHost.waitUntil("the countdown", () -> !verify.mViewDataBind.tvGetcode.isEnabled());
        // A code is in smsCodes for this phone whether or not the captcha was shown.
        assertTrue(store.smsCodes.containsKey(phone));
    }

    private void fillStepOne(ApplyShopStepOneActivity one) {
        type(one.binding.etName, "张三");
        one.binding.rlChooseSex.performClick();
        // frame() lets the sex picker draw before its "男" item is clicked; the business picker
        // below needs the same.
        frame();
        AppHost.click(one, "男");
        assertEquals("男", one.binding.etSex.getText().toString());
        type(one.binding.etIdCard, "530102199001011234");
        type(one.binding.etPhone, "13912345670");
        one.binding.rlChooseBusiness.performClick();
        frame();
        AppHost.click(one, "有实体店");
        // Choosing "有实体店" shows the fields for shops, among them the city, address and shop count
        // filled next.
        assertEquals(View.VISIBLE, one.binding.llHasShop.getVisibility());
        chooseCity(one);
        assertEquals("云南省昆明市", one.binding.etCityName.getText().toString());
        assertEquals("人民中路2号", one.binding.etShopAddress.getText().toString());
        type(one.binding.etShopNum, "2");
        type(one.binding.etShopName, "小张数码");
    }

    /** The map screen opens for a result; it answers as it does when a place is confirmed. */
    private void chooseCity(ApplyShopStepOneActivity one) {
        one.binding.rlChooseCity.performClick();
        // The map screen is not started; its pending request is answered directly with the extras
        // a confirmed place would carry.
        ShadowActivity.IntentForResult asked = shadowOf(one).getNextStartedActivityForResult();
        assertEquals(NewMapSearchActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The "id" extra carries the street address, which step one shows as the shop address.
        Intent place = new Intent()
                .putExtra("name", "云南省昆明市")
                .putExtra("id", "人民中路2号")
                .putExtra("cityId", "530102")
                .putExtra("lat", 25.04)
                .putExtra("lng", 102.71);
        shadowOf(one).receiveResult(asked.intent, Activity.RESULT_OK, place);
        // settle(0) runs the work the result posted, so the city and address fields are filled
        // when chooseCity returns.
        AppHost.settle(0);
    }

    /** Taps the photo, chooses the album, and picks the image in the picture selector. */
    private void pickFromAlbum(ApplyShopStepOneActivity one, View photo, File image) {
        // Waits until at least 850 ms have passed since the last picker opening, just over the
        // selector's 800 ms guard; a wait of zero or less means no pause.
        long wait = lastPickerOpen + 850 - System.currentTimeMillis();
        if (wait > 0) AppHost.settle(wait);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.performClick();
        AppHost.click(one, "从相册选择");
        // Stamped right after the selector opens, so the next pickFromAlbum waits from this
        // opening.
        lastPickerOpen = System.currentTimeMillis();
        assertStarted(PictureSelectorWeChatStyleActivity.class);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setMimeType("image/png");
        // The upload count before the pick lets waitForUpload wait for exactly one more row.
        int before = store.table("uploads").size();
        // Calls the selector's static result listener, as the selector does when the user
        // confirms, instead of driving its own screen.
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(Collections.singletonList(media)));
        waitForUpload(one, before);
    }

    /** Taps the photo, chooses the camera, and lets the camera write its picture. */
    private void shootWithCamera(ApplyShopStepOneActivity one, View photo, int color) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.performClick();
        AppHost.click(one, "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(one).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names the output Uri; the picture is written there, since the app
        // reads it from that Uri, not from the result data.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = one.getContentResolver().openOutputStream(output)) {
            bitmap(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int before = store.table("uploads").size();
        // The result carries no data, as a camera that wrote to EXTRA_OUTPUT returns.
        shadowOf(one).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForUpload(one, before);
    }

    private void waitForUpload(ApplyShopStepOneActivity one, int before) {
        AppHost.waitUntil("the photo uploaded", () -> store.table("uploads").size() == before + 1);
        // A short settle after the upload row appears lets the screen apply the uploaded photo
        // before the next step.
        AppHost.settle(100);
    }

    /** Asserts that the app has started an activity of this class (since the last look). */
    private static void assertStarted(Class<? extends Activity> type) {
        // Reads started intents one by one and stops at the first match; intents read before it
        // are used up.
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Settling at once lets the text watchers update the buttons before the caller checks
        // them.
        AppHost.settle(0);
    }

    private static String wrong(String code) {
        // "000000" unless the real code is "000000", in which case "111111".
        return code.equals("000000") ? "111111" : "000000";
    }

    // --- what the user sees, what the server keeps ---

    private JsonObject application(String key) {
        // The last application with a matching key wins; null when none matches.
        JsonObject found = null;
        for (JsonElement e : store.table("shopApplications")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) found = e.getAsJsonObject();
        }
        return found;
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole response from the URL the upload row holds.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static Bitmap bitmap(int color) {
        // A 64 by 48 bitmap of one colour is enough for a picture the server can keep and the test
        // can decode.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A small picture in the app's cache, as the phone's gallery would hold it. */
    private static File image(Activity activity, String name, int color) {
        // Kept in the cache dir, which the app can read without other storage.
        File file = new File(activity.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
