/*
 * Registers the single pattern app/native/webView against WebViewActivity, passing null as the
 * third argument and a transfer-null ExtraTypes.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.baselib.view.WebViewActivity;

public final class RouterMapping_baselib {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        Routers.map("app/native/webView", WebViewActivity.class, null, extraTypes0);
    }
}
