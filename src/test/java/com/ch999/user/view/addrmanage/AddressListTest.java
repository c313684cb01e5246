/*
 * Drives the address list and compares what the screen shows with the addresses table in the
 * store. open() builds the list from its router URL and waits for rows or the empty text. Rows are
 * then read as joined strings with AddressScreens.rows() and changed through a row's buttons. One
 * test sets a new default and deletes an address. Another opens the list in choose mode and reads
 * back the result intent. A third removes rows from the store behind the screen's back to get a
 * refusal and then the empty state.
 */
package com.ch999.user.view.addrmanage;

import static com.ch999.user.view.addrmanage.AddressScreens.addresses;
import static com.ch999.user.view.addrmanage.AddressScreens.click;
import static com.ch999.user.view.addrmanage.AddressScreens.dialogShows;
import static com.ch999.user.view.addrmanage.AddressScreens.row;
import static com.ch999.user.view.addrmanage.AddressScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.ch999.baselib.entity.AddressBean;
import com.ch999.user.R;
import com.ch999.user.view.addrmanage.edit.AddressEditActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import testsupport.AppHost;
import testsupport.AppTest;

/** The address list - default, delete, and choosing an address for an order. */
public class AddressListTest extends AppTest {

    /** The list as the app's router opens it (extras as the order screen passes them, or none). */
    private AddressListActivity open(Bundle extras) {
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/addressList");
        if (extras != null) intent.putExtras(extras);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // The wait ends either on the first row or on the empty-state text, so the same helper
        // serves a list with no addresses.
        AppHost.waitUntil("the addresses", () -> list(list).getChildCount() > 0
                || AppHost.withText(list.getWindow().getDecorView(), "暂无数据") != null);
        return list;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /**
     * Reads the flag from the store row rather than from the screen, so it shows what the server
     * saved.
     */
    private static boolean isDefault(localserver.Store store, int id) {
        return store.find("addresses", "id", id).get("isDefault").getAsBoolean();
    }

    @Test
    public void makingAnotherAddressDefaultAndDeletingOne() {
        loginAs("shop01", "pass1234");
        AddressListActivity screen = open(null);
        // The default address is listed first and is the only row marked "默认". Each row's texts,
        // including the swipe delete, are joined by spaces.
        assertEquals(Arrays.asList(
                "删除 王小明 13800000001 默认 云南省昆明市五华区人民中路18号 设为默认 编辑 删除",
                "删除 王小明 13800000001 云南省昆明市官渡区春城路66号 设为默认 编辑 删除"), rows(list(screen)));

        click(row(list(screen), "云南省昆明市官渡区春城路66号"), "设为默认");
        // Setting a default reorders the list, so the test waits until the chosen address is first
        // and marked default.
        AppHost.waitUntil("the new default first", () -> rows(list(screen)).get(0).contains("默认 云南省昆明市官渡区春城路66号"));
        assertTrue(isDefault(store, 302));
        assertFalse(isDefault(store, 301));

        // Deleting 301 must leave 302 as the user's only address, and it must not touch the
        // address of user 1002.
        click(row(list(screen), "云南省昆明市五华区人民中路18号"), "删除");
        assertTrue(dialogShows("确定要删除吗"));
        AppHost.click(screen, "确定");
        AppHost.waitUntil("one address left", () -> list(screen).getChildCount() == 1);
        assertEquals(1, addresses(store, 1001).size());
        assertEquals(302, addresses(store, 1001).get(0).get("id").getAsInt());
        assertEquals(1, addresses(store, 1002).size());
    }

    @Test
    public void choosingAnAddressForTheOrder() {
        loginAs("shop01", "pass1234");
        // as OrderEditViewModel opens it for request 211: choose mode, the order's address marked
        Bundle extras = new Bundle();
        extras.putBoolean("isChoose", true);
        // The current address id is passed as a string, and its row gets the "当前" marker next to
        // "默认".
        extras.putString("id", "301");
        AddressListActivity screen = open(extras);
        assertTrue(rows(list(screen)).get(0).contains("王小明 13800000001 默认 当前 云南省昆明市五华区人民中路18号"));

        // In choose mode, tapping the address text of a row picks it and ends the screen with
        // RESULT_OK.
        click(row(list(screen), "云南省昆明市官渡区春城路66号"), "云南省昆明市官渡区春城路66号");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // read as OrderEditActivity.onActivityResult(211) reads it
        AddressBean chosen = GsonUtils.fromJson(shadowOf(screen).getResultIntent().getStringExtra("data"), AddressBean.class);
        assertEquals(302, chosen.getId());
        // The city name and the street address are joined with no separator, and the person's line
        // follows after a newline.
        assertEquals("云南省昆明市官渡区春城路66号\n王小明 13800000001",
                chosen.getCityName() + chosen.getAddress() + "\n" + chosen.getName() + " " + chosen.getPhone());
    }

    @Test
    public void aRefusedChangeIsShownAndAnEmptyListOffersToAddOne() {
        loginAs("shop01", "pass1234");
        AddressListActivity screen = open(null);
        // deleted meanwhile elsewhere: the server refuses, the list says so
        store.table("addresses").remove(store.find("addresses", "id", 302));
        click(row(list(screen), "云南省昆明市官渡区春城路66号"), "设为默认");
        AppHost.waitUntil("the server's refusal", () -> dialogShows("收货地址不存在"));
        // The refused change leaves 301 as the default.
        assertTrue(isDefault(store, 301));

        // none left: the empty state offers to add one, in place of the bottom button
        store.table("addresses").remove(store.find("addresses", "id", 301));
        // With the last address gone, a fresh list is built, and its open() wait ends on the
        // empty-state text.
        AddressListActivity empty = open(null);
        assertTrue(AppHost.withText(empty.getWindow().getDecorView(), "暂无数据") != null);
        click(empty.getWindow().getDecorView(), "添加地址");
        assertEquals(AddressEditActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The empty state offers its own add action, and the bottom add button is hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.btnAddAddress).getVisibility());
    }
}
