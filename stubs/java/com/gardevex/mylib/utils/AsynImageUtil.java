/**
 * Stand-in for the maker's image loader (not served): loads images into ImageViews with Glide
 * (from a URL or a drawable resource), optionally with a placeholder shown while loading and on
 * failure, or scaled down to a given size. URLs are fetched over the app's OkHttp client (the one
 * given to OkHttpUtils, so `marketing.server` applies), as FileDownloadUtils does.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.gardevex.baselib.http.OkHttpUtils;

import java.io.InputStream;

public final class AsynImageUtil {

    private static volatile Context sContext;

    private AsynImageUtil() {
    }

    /** Starts Glide for the app. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Glide.get(sContext).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(request -> OkHttpUtils.getClient().newCall(request)));
    }

    public static void display(String url, ImageView view) {
        if (view == null) return;
        with(view).load(url).into(view);
    }

    public static void display(int resId, ImageView view) {
        if (view == null) return;
        with(view).load(resId).into(view);
    }

    public static void display(String url, ImageView view, int placeholder) {
        if (view == null) return;
        with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(view);
    }

    /** Loads url scaled to fit within size x size pixels. */
    public static void displayBySize(String url, int placeholder, int size, ImageView view) {
        if (view == null) return;
        with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).override(size))
                .into(view);
    }

    private static RequestManager with(ImageView view) {
        return Glide.with(view);
    }
}
