/*
 * Registers one route, the pattern app/native/main, to MainActivity with an ExtraTypes that
 * declares no typed extras.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.marketing.view.MainActivity;

public final class RouterMapping_app {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        Routers.map("app/native/main", MainActivity.class, null, extraTypes0);
    }
}
