/*
 * Exercises balance recharging from login through its result, detail and record list. openRecharge
 * logs in as shop01, resolves the route into RechargeBankActivity and waits for the bank account
 * to load. The static helpers shows, field and type find texts and hinted fields in an activity or
 * its latest dialog, and the other recharge tests reuse them. takeVoucherPhoto plays the camera by
 * writing a real JPEG to the requested uri and returning RESULT_OK. recharges and balance read
 * user 1001's rows from the store, so each test can check what was committed and that the balance
 * did not move.
 */
package com.ch999.user.view.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.js.filemanager.view.PhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import testsupport.AppHost;
import testsupport.AppTest;

/** Recharging the balance, with the result, detail and records it leads to. */
public class RechargeBankTest extends AppTest {

    /** Logs in and opens the recharge screen the way the user centre's "充值" button does. */
    private ActivityController<RechargeBankActivity> openRecharge() {
        Activity main = loginAs("shop01", "pass1234");
        // Resolving the route builds the intent through the app's router, so the screen gets the
        // extras a routed start would carry.
        Intent intent = Routers.resolve(main, "app/native/rechargeBank");
        ActivityController<RechargeBankActivity> c = Robolectric.buildActivity(RechargeBankActivity.class, intent).setup();
        // The account number appears only once the recharge methods have loaded, so it marks the
        // screen as ready.
        AppHost.waitUntil("the recharge methods", () -> shows(c.get(), "6222020000001234567"));
        return c;
    }

    /**
     * && binds tighter than ||, so the dialog is searched only when one exists and is showing. A
     * dismissed dialog's stale text is ignored.
     */
    static boolean shows(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return AppHost.withText(a.getWindow().getDecorView(), text) != null
                || d != null && d.isShowing() && AppHost.withText(d.getWindow().getDecorView(), text) != null;
    }

    /**
     * Depth-first search over the view tree that returns the first EditText whose hint equals the
     * text, or null if none does.
     */
    static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void type(Activity a, String hint, String text) {
        field(a.getWindow().getDecorView(), hint).setText(text);
        // Settling lets text watchers update the amount, the fee and the button state before the
        // test reads them.
        AppHost.settle(0);
    }

    /** Adds a voucher: the "add picture" tile, 拍照, and the camera app writing its photo. */
    private void takeVoucherPhoto(RechargeBankActivity bank) throws Exception {
        // Grants camera and storage permissions up front, so the capture flow is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = bank.findViewById(R.id.recyclerView);
        // The item count before the upload lets the final wait detect exactly one added voucher.
        int before = grid.getAdapter().getItemCount();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        AppHost.click(bank, "拍照");
        // The next activity started for a result must be the image-capture intent.
        ShadowActivity.IntentForResult camera = shadowOf(bank).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a real 64x48 JPEG to the EXTRA_OUTPUT uri, so that when the result comes back the
        // app reads an actual image from there.
        try (OutputStream o = bank.getContentResolver().openOutputStream(out)) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", o);
        }
        // The result carries null data, so the photo can only be reached through the output uri
        // written above.
        shadowOf(bank).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppHost.waitUntil("the voucher upload", () -> grid.getAdapter().getItemCount() == before + 1);
    }

    /**
     * Keeps the table's order and only user 1001's rows, so the last element is the most recently
     * added row.
     */
    private List<JsonObject> recharges() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("recharges")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == 1001) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private String balance() {
        return store.find("users", "userId", 1001).get("balance").getAsString();
    }

    @Test
    public void bankVoucherRechargeIsCommittedAndShowsInDetailAndRecords() throws Exception {
        RechargeBankActivity bank = openRecharge().get();
        takeVoucherPhoto(bank);
        type(bank, "请输入充值金额", "200");
        type(bank, "请输入备注", "尾号1234转账");
        AppHost.click(bank, "确认充值");

        RechargeResultActivity result = AppHost.follow(RechargeResultActivity.class);
        AppHost.waitUntil("the result", () -> shows(result, "提交成功"));
        // recharges() is read twice here, and both calls give the same list, so the index always
        // points at the newest row.
        JsonObject row = recharges().get(recharges().size() - 1);
        String fid = row.getAsJsonArray("fids").get(0).getAsString();
        assertEquals("200.00", row.get("chargePrice").getAsString());
        assertEquals("尾号1234转账", row.get("comment").getAsString());
        // The balance stays at 5000.00 after submitting 200.00, because a voucher recharge is
        // committed as pending (the detail shows it as processing) rather than credited.
        assertEquals("5000.00", balance());

        AppHost.click(result, "查看详情");
        RechargeDetailActivity detail = AppHost.follow(RechargeDetailActivity.class);
        AppHost.waitUntil("the detail", () -> shows(detail, "¥200.00"));
        assertTrue(shows(detail, "处理中"));
        assertTrue(shows(detail, "尾号1234转账"));
        assertTrue(shows(detail, "示例银行城东支行"));
        RecyclerView photos = detail.findViewById(R.id.recyclerView);
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        Intent preview = AppHost.nextStarted();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the fileUrl of the upload whose fid the recharge row references,
        // which links the voucher photo to the stored file.
        assertEquals(store.find("uploads", "fid", fid).get("fileUrl").getAsString(), preview.getStringExtra("IMG_PATH"));

        Intent list = Routers.resolve(detail, "app/native/rechargeList");
        Activity records = Robolectric.buildActivity(RechargeListActivity.class, list).setup().get();
        AppHost.waitUntil("the records", () -> shows(records, "+200.00"));
        assertTrue(shows(records, "处理中"));
        // Besides the new pending row, the list shows a +5000.00 row with a different status, so
        // rows of both states are rendered.
        assertTrue(shows(records, "+5000.00"));
        assertTrue(shows(records, "充值成功"));
        // a record opens its detail
        AppHost.click(records, "+200.00");
        // Screens.started finds the detail start by class. Its "id" extra must be the row's
        // applyId.
        assertEquals(row.get("applyId").getAsString(), testsupport.Screens.started(RechargeDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void onlineRechargeReportsUnpaidThroughUmsAndTheBalanceStays() {
        ActivityController<RechargeBankActivity> c = openRecharge();
        RechargeBankActivity bank = c.get();
        // The pay-method row opens the chooser, and settling lets it appear before its option is
        // clicked.
        bank.findViewById(R.id.ll_choose_pay).performClick();
        AppHost.settle(0);
        AppHost.click(bank, "支付宝支付");
        type(bank, "请输入充值金额", "100");
        // An amount of 100 shows a total of 100.60 that includes a 0.60 fee, and the total updates
        // as the amount is typed.
        assertTrue(shows(bank, "需支付¥100.60(包含手续费¥0.60)"));
        AppHost.click(bank, "确认充值");

        AppHost.waitUntil("the UMS answer", () -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty());
        // The plugin's first log line must report answer 1003, the unpaid case this test is named
        // for.
        assertTrue(ShadowLog.getLogsForTag("UnifyPayPlugin").get(0).msg.contains("answered 1003"));
        JsonObject order = recharges().get(recharges().size() - 1);
        // The order is stored at the fee-inclusive 100.60, with states still 0.
        assertEquals("100.60", order.get("chargePrice").getAsString());
        assertEquals(0, order.get("states").getAsInt());

        c.pause().resume(); // the user comes back from the payment attempt
        // Resuming sends the user to the result screen and finishes the recharge screen.
        RechargeResultActivity result = AppHost.follow(RechargeResultActivity.class);
        AppHost.waitUntil("the result", () -> shows(result, "充值失败"));
        assertTrue(bank.isFinishing());
        assertEquals("5000.00", balance());
        AppHost.click(result, "重新充值");
        assertEquals(RechargeBankActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyOrTooSmallAmountsABlankRemarkAndMissingWeChatAreRefused() throws Exception {
        RechargeBankActivity bank = openRecharge().get();
        View button = bank.findViewById(R.id.button_recharge);
        takeVoucherPhoto(bank);
        type(bank, "请输入备注", "尾号1234转账");
        // A voucher and a remark without an amount leave the button disabled.
        assertFalse(button.isEnabled());

        type(bank, "请输入充值金额", "50");
        // 50 enables the button, so the minimum amount is enforced on tap rather than while
        // typing.
        assertTrue(button.isEnabled());
        AppHost.click(bank, "确认充值");
        AppHost.waitUntil("the refusal", () -> shows(bank, "最低充值金额为¥100"));
        // A single blank passes the screen's checks, and the refusal then comes from the server.
        type(bank, "请输入备注", " ");
        type(bank, "请输入充值金额", "200");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes a tap a second
        AppHost.click(bank, "确认充值");
        AppHost.waitUntil("the server's refusal", () -> shows(bank, "请填写备注"));

        bank.findViewById(R.id.ll_choose_pay).performClick();
        AppHost.settle(0);
        AppHost.click(bank, "微信支付");
        // Clearing the amount disables the button again.
        type(bank, "请输入充值金额", "");
        assertFalse(button.isEnabled());
        type(bank, "请输入充值金额", "10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes a tap a second
        AppHost.click(bank, "确认充值");
        AppHost.waitUntil("the WeChat answer", () -> shows(bank, "您还木有安装微信客户端哦"));

        // Still one row: none of the refused attempts wrote a recharge, and the balance is
        // unchanged.
        assertEquals(1, recharges().size());
        assertEquals("5000.00", balance());
    }
}
