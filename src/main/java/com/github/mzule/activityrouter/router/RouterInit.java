package com.github.mzule.activityrouter.router;

/**
 * Registers the routes of every module, once: Routers calls it before the first opening.
 */
final class RouterInit {
    private RouterInit() {
    }

    /**
     * Registers the routes of each listed module. A new module with routes needs its own map()
     * call here.
     */
    static void init() {
        RouterMapping_app.map();
        RouterMapping_baselib.map();
        RouterMapping_cart.map();
        RouterMapping_home.map();
        RouterMapping_product.map();
        RouterMapping_upgrade.map();
        RouterMapping_user.map();
    }
}
