/**
 * Stand-in for the QQ open SDK (not served). There is no QQ client to hand the sign-in to, so
 * login() answers, on the main thread, as the SDK does once the user has confirmed in QQ:
 * onComplete with {"ret":0,"openid","access_token","expires_in"}, taken from the JVM system
 * properties qq.openid, qq.access_token and qq.expires_in (seconds), with plain defaults. The
 * session then stays valid for expires_in. One instance per app id (and application), as
 * createInstance gives.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Tencent {
    /** Instances by application (one process's worth each) and app id. */
    private static final Map<Context, Map<String, Tencent>> INSTANCES = new WeakHashMap<>();

    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Map<String, Tencent> byId = INSTANCES.get(app);
        if (byId == null) {
            byId = new HashMap<>();
            INSTANCES.put(app, byId);
        }
        Tencent tencent = byId.get(appId);
        if (tencent == null) {
            tencent = new Tencent(appId);
            byId.put(appId, tencent);
        }
        return tencent;
    }

    public synchronized boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized String getOpenId() {
        return openId;
    }

    /** Signs in for scope and answers listener on the main thread; returns 0 (request sent). */
    public int login(Activity activity, String scope, final IUiListener listener) {
        // Scope and activity are ignored in this stub; the SDK asks QQ for that scope from the
        // activity.
        final JSONObject response = new JSONObject();
        try {
            long expiresIn = Long.parseLong(System.getProperty("qq.expires_in", "7776000"));
            response.put("ret", 0);
            response.put(Constants.PARAM_OPEN_ID, System.getProperty("qq.openid", "LOCALQQOPENID0000000000000000001"));
            response.put(Constants.PARAM_ACCESS_TOKEN, System.getProperty("qq.access_token", "LOCALQQACCESSTOKEN00000000000001"));
            response.put(Constants.PARAM_EXPIRES_IN, expiresIn);
            synchronized (this) {
                openId = response.getString(Constants.PARAM_OPEN_ID);
                accessToken = response.getString(Constants.PARAM_ACCESS_TOKEN);
                expiresAt = System.currentTimeMillis() + expiresIn * 1000L;
            }
        } catch (JSONException | NumberFormatException e) {
            final UiError error = new UiError(-1, "bad sign-in settings", e.toString());
            post(listener == null ? null : new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return -1;
        }
        post(listener == null ? null : new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
        return 0;
    }

    /**
     * Hands an activity result to the SDK. login() starts no activity here, so no result is ever
     * the SDK's: returns false and calls nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void post(Runnable r) {
        if (r != null) new Handler(Looper.getMainLooper()).post(r);
    }
}
