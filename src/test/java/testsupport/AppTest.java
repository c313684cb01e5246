package testsupport;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.view.splash.SplashActivity;
import com.ch999.user.view.login.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import localserver.LocalServer;
import localserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: each test gets a fresh local server (stubs/server, seeded from its data
 * files) that the app is pointed at, and the content providers Android would have created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LocalServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = Store.seeded();
        server = new LocalServer(store);
        // Port 0 picks a free port; the property is set before the statics are cleared and the
        // providers created.
        System.setProperty("marketing.server", server.start(0));
        // Cleared before the providers run, so they start on this test's Application and not on a
        // previous test's state.
        AppHost.freshProcess();
        AppHost.createProviders();
        AppHost.registerReceivers();
    }

    @After
    public void stopServer() {
        // Runs before the server stops, so pending requests reach a live server and no callback
        // carries over into the next test.
        AppHost.finishRequests();
        System.clearProperty("marketing.server");
        server.stop();
    }

    /** Starts the app from its launcher with the privacy agreement already accepted: it opens login. */
    protected LoginActivity startToLogin() {
        // With the agreement stored as accepted, the launcher goes on to login.
        SPStaticUtils.put("AgreementVersion", 1);
        SPStaticUtils.put("AgreementAcceptance", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppHost.follow(LoginActivity.class);
    }

    /**
     * Logs in as a user does from the login screen: password mode, account and password typed into
     * the fields, the agreement ticked, the login button clicked; returns the main screen the app
     * then opens, the login screen having closed. Users: stubs/server/localserver/data.json (e.g.
     * shop01/pass1234).
     */
    protected com.ch999.marketing.view.MainActivity loginAs(String account, String password) {
        LoginActivity login = startToLogin();
        com.ch999.user.databinding.ActivityLoginBinding screen = login.getMDatabing();
        // Switches to password mode first; settling lets the password fields show before they are
        // filled.
        screen.btAcountLogin.performClick();
        AppHost.settle(0);
        screen.editInputPhone.setText(account);
        screen.editInputPwd.setText(password);
        // Ticking the agreement is needed, with both fields filled, for the login button to be
        // enabled.
        screen.textUserAgreement.performClick();
        AppHost.settle(0);
        if (!screen.btLogin.isEnabled()) throw new AssertionError("the login button stays disabled");
        screen.btLogin.performClick();
        com.ch999.marketing.view.MainActivity main = AppHost.follow(com.ch999.marketing.view.MainActivity.class);
        // Destroys the finished login screen so it does not stay alive behind the main screen.
        Screens.destroyFinished(LoginActivity.class);
        return main;
    }

    /**
     * Passes the swipe captcha the app shows (SwipeCaptchaDialog) as a user does: waits for its
     * picture, drags the slider until the piece covers the gap (where the server drew it) and lets
     * go; waits for the dialog to close.
     */
    protected void passCaptcha() {
        android.app.Dialog dialog = dragCaptcha(0);
        AppHost.waitUntil("the captcha to close", () -> !dialog.isShowing());
    }

    /** Drags the captcha's piece to offset picture pixels right of the gap and lets go; its dialog. */
    protected android.app.Dialog dragCaptcha(int offset) {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        com.google.gson.JsonObject[] gap = new com.google.gson.JsonObject[1];
        AppHost.waitUntil("the captcha picture", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) return false;
            android.widget.ImageView piece = d.findViewById(com.ch999.baselib.R.id.small_img);
            if (piece == null || piece.getDrawable() == null) return false;
            // Rows with a negative x are passed over; the last other row is taken as the gap.
            for (com.google.gson.JsonElement e : store.table("captchas")) {
                if (e.getAsJsonObject().get("x").getAsInt() >= 0) gap[0] = e.getAsJsonObject();
            }
            shown[0] = d;
            return gap[0] != null;
        });
        // Lets layout finish so the widths below are measured.
        AppHost.settle(50);
        android.app.Dialog dialog = shown[0];
        android.widget.ImageView picture = dialog.findViewById(com.ch999.baselib.R.id.normal_img);
        android.widget.ImageView piece = dialog.findViewById(com.ch999.baselib.R.id.small_img);
        android.view.View thumb = dialog.findViewById(com.ch999.baselib.R.id.btn_drag);
        android.view.View track = (android.view.View) thumb.getParent();
        // View pixels per picture pixel: a 600-wide view showing a 300-wide bitmap gives 2.
        float scale = picture.getWidth() / (float) ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth();
        float thumbTravel = track.getWidth() - track.getPaddingLeft() - track.getPaddingRight() - thumb.getWidth();
        float pieceTravel = picture.getWidth() - piece.getWidth();
        // Falls back to 1 when either travel is not positive, for example before layout.
        float ratio = thumbTravel > 0 && pieceTravel > 0 ? pieceTravel / thumbTravel : 1f;
        // With the gap at x 100, scale 2, piece travel 500 and thumb travel 400, the ratio is 1.25
        // and dx 160.
        float dx = (gap[0].get("x").getAsInt() + offset) * scale / ratio;
        long t = android.os.SystemClock.uptimeMillis();
        float x = thumb.getWidth() / 2f, y = thumb.getHeight() / 2f;
        touch(thumb, t, android.view.MotionEvent.ACTION_DOWN, x, y);
        // Five moves make a drag of it; the last move and the release land on the full dx.
        for (int i = 1; i <= 5; i++) touch(thumb, t, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 5, y);
        touch(thumb, t, android.view.MotionEvent.ACTION_UP, x + dx, y);
        return dialog;
    }

    private static void touch(android.view.View view, long downTime, int action, float x, float y) {
        // Every event keeps the same down time, so all belong to one gesture.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppHost.settle(0);
    }

    /** True when a dialog the app showed (a message, a toast-like dialog) holds this text. */
    protected static boolean shown(String text) {
        // Shown dialogs include ones already dismissed, so a message that has since closed still
        // counts.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && holds(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    private static boolean holds(android.view.View view, String text) {
        // Unlike withText, visibility is not checked here.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (holds(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Taps a view as a user does after reading the screen a moment: once the app's one-second
     * guard against double taps (ClickUtils debouncing on its buttons) has passed.
     */
    protected static void tap(android.view.View view) {
        // Moves the looper's clock on by a second, past the tap guard, before clicking.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        view.performClick();
        AppHost.settle(0);
    }

    /** What the WeChat app sends back once the user has granted the authorization asked for with this state. */
    protected static void weChatAnswers(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        resp.errCode = 0;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = org.robolectric.RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // Unless the send succeeds, the answer never reaches the app.
        org.junit.Assert.assertTrue(MMessageActV2.send(org.robolectric.RuntimeEnvironment.getApplication(), args));
    }
}
