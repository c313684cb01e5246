/**
 * Stand-in for the maker's router helper (not served): a builder over the app's activity router
 * (com.github.mzule.activityrouter.router.Routers). build(url) names the route (a path such as
 * "app/native/login" or a full address), bind(bundle) adds extras, requestCode(n) asks for a
 * result, create(context) fixes where it opens from; go() then opens it through Routers with the
 * Application's router callback, go(callback) with that callback instead. With a request code and
 * an Activity to open from it is started for a result.
 */
package com.gardevex.mylib.Routers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.Routers;

public class MDRouters {

    private final String url;
    private final Bundle bundle;
    private final int requestCode;
    private final Context context;

    private MDRouters(Builder b) {
        this.url = b.url;
        this.bundle = b.bundle;
        this.requestCode = b.requestCode;
        this.context = b.context;
    }

    /** Opens the route, reporting to the Application's router callback; true when it opened. */
    public boolean go() {
        if (requestCode >= 0 && context instanceof Activity) {
            return Routers.openForResult((Activity) context, url, bundle, requestCode);
        }
        return Routers.open(context, url, bundle);
    }

    /** Opens the route, reporting to callback instead of the Application's. */
    public boolean go(RouterCallback callback) {
        if (requestCode >= 0 && context instanceof Activity) {
            return Routers.openForResult((Activity) context, url, bundle, requestCode, callback);
        }
        return Routers.open(context, url, bundle, callback);
    }

    public static class Builder {
        private String url;
        private Bundle bundle;
        private int requestCode = -1;
        private Context context;

        public Builder() {
        }

        public Builder build(String url) {
            this.url = url;
            return this;
        }

        public Builder bind(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public MDRouters create(Context context) {
            this.context = context;
            return new MDRouters(this);
        }
    }
}
