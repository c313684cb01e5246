/*
 * Opens an order's detail through the app's router, taps its delivery line and checks that the
 * logistics screen shows the courier, the delivery status and the log lines. The map is found by
 * walking the window's views with map(), and the test then polls that map's polylines and markers.
 * A second logistics screen is opened straight from a delivery-logs URL for a carrier's parcel. On
 * that screen the test checks two route legs and opens the parcel's tracking log.
 */
package com.ch999.product.view.logistics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ch999.product.view.order.OrderScreens;
import com.ch999.product.view.order.detail.OrderDetailActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The logistics of a shipped order on the map, with the courier and the logs. */
public class OrderLogisticsTest extends AppTest {

    /**
     * Depth-first search under root that returns the map of the first MapView met in child order.
     * It returns null when the tree holds no MapView.
     */
    private static TencentMap map(View root) {
        if (root instanceof MapView) return ((MapView) root).getMap();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TencentMap m = map(((ViewGroup) root).getChildAt(i));
                if (m != null) return m;
            }
        }
        return null;
    }

    @Test
    public void showsTheCourierOnTheMapWithTheLogs() {
        loginAs("shop01", "pass1234");
        Bundle extras = new Bundle();
        extras.putInt("orderId", 300001);
        OrderDetailActivity detail = OrderScreens.open(OrderDetailActivity.class, "app/native/orderDetail", extras);
        OrderScreens.waitFor(detail, "点击查看物流");

        // the detail's delivery line opens the logistics screen of the order
        OrderScreens.clickShowing(detail, "点击查看物流");
        OrderLogisticsActivity logistics = AppHost.follow(OrderLogisticsActivity.class);
        // The detail received the id as the int extra "orderId", but the logistics screen must
        // carry it as the string extra "orderid".
        assertEquals("300001", logistics.getIntent().getStringExtra("orderid"));
        // Waiting for the courier's name first means the data has loaded, because shows() in the
        // loop below checks once and does not wait.
        OrderScreens.waitFor(logistics, "张师傅");
        for (String shown : new String[]{"配送中", "预计18:00前送达", "满意度 99%", "订单号：300001",
                "商品已从昆明五华店出库", "订单已支付，等待出库"}) {
            assertTrue(shown + " in " + OrderScreens.screen(logistics), OrderScreens.shows(logistics, shown));
        }
        // courier and receiver on the map, and the riding route between them
        TencentMap map = map(logistics.getWindow().getDecorView());
        // The texts can show before anything is drawn on the map, so the route is polled rather
        // than read once.
        AppHost.waitUntil("the route on the map", () -> !map.getPolylines().isEmpty());
        assertTrue(map.getMarkers().size() >= 2);

        // a carrier's parcel: its tracking log opens from the log line
        logistics.finish();
        // open() throws an AssertionError if the router does not resolve this URL to
        // OrderLogisticsActivity.
        OrderLogisticsActivity carrier = OrderScreens.open(OrderLogisticsActivity.class,
                "https://m.shop.example/member/order/delivery/logs/300002", null);
        OrderScreens.waitFor(carrier, "SF1234567890");
        assertTrue(OrderScreens.shows(carrier, "顺丰速运"));
        TencentMap carrierMap = map(carrier.getWindow().getDecorView());
        // A carrier's route has two legs, so the test waits for at least two polylines.
        AppHost.waitUntil("both legs of the route", () -> carrierMap.getPolylines().size() >= 2);
        OrderScreens.clickShowing(carrier, "查看物流详情");
        // The tracking log is awaited on the same activity, since waitFor also reads any showing
        // dialog.
        OrderScreens.waitFor(carrier, "快件到达【乐山转运中心】");
    }
}
