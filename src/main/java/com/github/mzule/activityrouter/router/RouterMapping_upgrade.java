package com.github.mzule.activityrouter.router;

import com.ch999.upgrade.JiujiUpgradeActivity;

/**
 * Registers the upgrade route under a bare name with no path prefix, unlike the app/native routes.
 */
public final class RouterMapping_upgrade {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        Routers.map("JiujiUpgrade", JiujiUpgradeActivity.class, null, extraTypes0);
    }
}
