package com.ch999.cart.view.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppTest;

public class CartProbeTest extends AppTest {
    static void dump(String title, View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) { sb.append(indent).append("(hidden ").append(v.getClass().getSimpleName()).append(")\n"); return; }
        String id = ""; try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + v.getId(); }
        if (v instanceof TextView) sb.append(indent).append(v.getClass().getSimpleName()).append(" ").append(id).append(" [").append(((TextView) v).getText()).append("]\n");
        else if (!id.isEmpty()) sb.append(indent).append(v.getClass().getSimpleName()).append(" ").append(id).append("\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(title, ((ViewGroup) v).getChildAt(i), sb, indent + " ");
    }

    static void show(Activity a) {
        StringBuilder sb = new StringBuilder("== " + a.getClass().getSimpleName() + "\n");
        dump("", a.getWindow().getDecorView(), sb, "");
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) { sb.append("-- dialog\n"); dump("", d.getWindow().getDecorView(), sb, "  "); }
        try { java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/probe-cartdetail.txt"), sb.toString().getBytes("UTF-8"), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void probe() {
        loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/cartPage");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        AppHost.settle(1500);
        show(cart);
        Bundle b = new Bundle();
        b.putString("ppid", "10003");
        Intent i2 = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/productDetial");
        i2.putExtras(b);
        Activity d = Robolectric.buildActivity(com.ch999.product.view.detail.ProductDetailActivity.class, i2).setup().get();
        AppHost.settle(2000);
        show(d);
    }
}
