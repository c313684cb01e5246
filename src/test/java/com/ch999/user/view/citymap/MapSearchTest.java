/*
 * Robolectric tests of the map screen opened through its route after the app has started. The
 * first test sets the device position through system properties, grants location, and checks the
 * places around, the district title and a search; it then picks the result and confirms, and reads
 * the result the screen returns. The second test leaves location ungranted and checks that the
 * failure dialog sends the user to the location settings. The position properties are cleared
 * after each test.
 */
package com.ch999.user.view.citymap;

import static com.ch999.user.view.addrmanage.AddressScreens.click;
import static com.ch999.user.view.addrmanage.AddressScreens.row;
import static com.ch999.user.view.addrmanage.AddressScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

/** Picking a place on the map screen, from the places around or by searching. */
public class MapSearchTest extends AppTest {

    /** The app started (its startups set up the map library), then the map screen its router opens. */
    private NewMapSearchActivity open() {
        // The map screen is built only after the app has started, since the startup sets up the
        // map library.
        startToLogin();
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/citySearch");
        return Robolectric.buildActivity(NewMapSearchActivity.class, intent).setup().get();
    }

    @After
    public void forgetThePosition() {
        // Cleared after each test so a position set by one test cannot leak into the next.
        System.clearProperty("map.lat");
        System.clearProperty("map.lng");
    }

    @Test
    public void pickingAPlaceFoundBySearching() {
        // the device stands on 天府广场 in Chengdu
        System.setProperty("map.lat", "30.6574");
        // map.lat and map.lng set the device position for this test only.
        System.setProperty("map.lng", "104.0657");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewMapSearchActivity map = open();
        RecyclerView around = map.findViewById(R.id.list_suggestions);
        AppHost.waitUntil("the places around", () -> around.getChildCount() > 0);
        // The district title shows "青羊区" once the position has been placed.
        AppHost.waitUntil("the district", () -> "青羊区".equals(((TextView) map.findViewById(R.id.area_title)).getText().toString()));
        // The rows are put in the failure message so a wrong first row can be seen.
        assertTrue(rows(around).toString(), rows(around).get(0).startsWith("天府广场 成都市青羊区人民南路一段86号"));

        map.findViewById(R.id.tv_search).performClick();
        ((EditText) map.findViewById(R.id.ed_search)).setText("宽窄");
        RecyclerView found = map.findViewById(R.id.list_sesrch);
        AppHost.waitUntil("places found", () -> found.getChildCount() > 0);
        // Exactly one result is expected, shown as name then address.
        assertEquals("[宽窄巷子 成都市青羊区长顺上街127号]", rows(found).toString());
        click(row(found, "宽窄巷子"), "宽窄巷子");
        // The picked result moves to the top of the places-around list, which "确定" then confirms.
        assertTrue(rows(around).get(0).startsWith("宽窄巷子"));
        click(map.getWindow().getDecorView(), "确定");

        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("四川省成都市青羊区", picked.getStringExtra("name"));
        // The "id" extra is the street address followed by the place name.
        assertEquals("长顺上街127号宽窄巷子", picked.getStringExtra("id"));
        assertEquals("510105", picked.getStringExtra("cityId"));
        // WGS-84, a few hundred metres from the map's GCJ-02 point
        assertEquals(30.6634, picked.getDoubleExtra("lat", 0), 0.005);
        // 0.005 degrees, which still tells WGS-84 from the map's GCJ-02 point.
        assertEquals(104.0557, picked.getDoubleExtra("lng", 0), 0.005);
    }

    @Test
    public void withoutTheLocationPermissionTheUserIsSentToTheSettings() {
        // No location permission is granted, so locating fails and the dialog shows.
        NewMapSearchActivity map = open();
        AppHost.waitUntil("the location failure", () -> AppHost.withText(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "定位失败，请检查是否开启了定位服务和定位权限") != null);
        AppHost.click(map, "去设置");
        // "去设置" starts the location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppHost.nextStarted().getAction());
    }
}
