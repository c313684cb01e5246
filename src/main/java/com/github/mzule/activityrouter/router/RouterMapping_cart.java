/*
 * Registers app/native/cartPage against CartActivity, using an ExtraTypes that holds only a null
 * transfer setting.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.cart.view.cart.CartActivity;

public final class RouterMapping_cart {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        Routers.map("app/native/cartPage", CartActivity.class, null, extraTypes0);
    }
}
