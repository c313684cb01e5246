/*
 * Opens the feedback screen for logged-in user 1001 through its route and checks the refusals in
 * order. With no text the button is disabled; text without a contact is refused by the screen; a
 * blank-only text is refused by the server. Finally it sends valid feedback and confirms the
 * stored row and that the screen closes.
 */
package com.ch999.user.view.user.accountsettings;

import android.content.Intent;

import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback needs a text and a contact; what is sent is stored with the user. */
public class FeedBackTest extends AppTest {

    @Test
    public void feedbackWithoutTextIsRefusedAndWithTextIsStored() {
        loginAs("shop01", "pass1234");
        // The route is resolved against the application context, since no other activity is
        // needed.
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/feedback");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, route).setup().get();
        // no text: the button stays off
        assertFalse(screen.mDatabinding.commitFeedbackBt.isEnabled());

        UserScreens.type(screen, "请输入您的意见或建议", "希望增加夜间模式");
        assertTrue(screen.mDatabinding.commitFeedbackBt.isEnabled());
        AppHost.click(screen, "提交");
        // Text alone is not enough: the contact is demanded next.
        UserScreens.waitForDialog("请输入您的联系方式");
        // only blanks: the server refuses it
        UserScreens.type(screen, "请输入您的意见或建议", "   ");
        UserScreens.type(screen, "请输入您的联系方式（手机号或邮箱）", "13800000001");
        AppHost.click(screen, "提交");
        UserScreens.waitForDialog("请输入反馈内容");
        // The refusals wrote no feedback rows.
        assertEquals(0, store.table("feedback").size());

        UserScreens.type(screen, "请输入您的意见或建议", "希望增加夜间模式");
        AppHost.click(screen, "提交");
        UserScreens.waitForDialog("提交成功，感谢您的宝贵意见");
        assertEquals(1, store.table("feedback").size());
        JsonObject row = store.table("feedback").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", row.get("comment").getAsString());
        assertEquals("13800000001", row.get("contact").getAsString());
        assertEquals(1001, row.get("userId").getAsInt());
        // The app adds systemVersion itself as "Android_" plus the version.
        assertEquals("Android_1.0.0", row.get("systemVersion").getAsString());
        // The screen closes after a successful send.
        AppHost.waitUntil("the page to close", screen::isFinishing);
    }
}
