/*
 * Robolectric tests that drive the address editor from the address list against the local store,
 * for the shop01 login. Each test opens the list, waits for its two rows, and follows the editor
 * the list starts. It then fills the form by typing, by a map pick, from the clipboard or from the
 * paste box, saves, and checks both the store's rows and the list's rows. The list controller
 * lives in a field so that saveAndReturn can resume it once the editor finishes. The list is
 * paused before the editor is followed, and the editor is paused before it hands off to the map or
 * the clipboard and resumed after.
 */
package com.ch999.user.view.addrmanage.edit;

import static com.ch999.user.view.addrmanage.AddressScreens.addresses;
import static com.ch999.user.view.addrmanage.AddressScreens.click;
import static com.ch999.user.view.addrmanage.AddressScreens.dialogShows;
import static com.ch999.user.view.addrmanage.AddressScreens.follow;
import static com.ch999.user.view.addrmanage.AddressScreens.row;
import static com.ch999.user.view.addrmanage.AddressScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.view.addrmanage.AddressListActivity;
import com.ch999.user.view.citymap.NewMapSearchActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import testsupport.AppHost;
import testsupport.AppTest;
import testsupport.Screens.Started;

/** Adding (typed, or pasted) and editing an address, and the checks before saving. */
public class AddressEditTest extends AppTest {

    /**
     * Set by addFromTheList or by the edit test itself; saveAndReturn resumes it, so it must be
     * built before a save.
     */
    private ActivityController<AddressListActivity> list;

    /** Logs in, opens the address list and from it the new-address screen. */
    private Started<AddressEditActivity> addFromTheList() {
        loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/addressList");
        list = Robolectric.buildActivity(AddressListActivity.class, intent).setup();
        // The list must show its two rows before "新增收货地址" is clicked; saveAndReturn later waits
        // for a third.
        AppHost.waitUntil("the addresses", () -> listView().getChildCount() == 2);
        click(list.get().getWindow().getDecorView(), "新增收货地址");
        // Pausing the list stands in for it going to the background while the editor is on top;
        // saveAndReturn resumes it.
        list.pause();
        return follow(AddressEditActivity.class);
    }

    private RecyclerView listView() {
        return list.get().findViewById(R.id.recyclerView);
    }

    /**
     * Sets the text directly, with no key events, so listeners on text changes run but an input
     * filter on keys does not.
     */
    private static void type(Started<?> screen, int id, String text) {
        ((EditText) screen.get().findViewById(id)).setText(text);
    }

    private static String shown(Started<?> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /** Saves and, once the screen closes, shows the list again; returns the user's new address row. */
    private JsonObject saveAndReturn(Started<AddressEditActivity> edit) {
        click(edit.get().getWindow().getDecorView(), "保存");
        // The list is resumed only after the editor is finishing, as a device would do when the
        // editor closes.
        AppHost.waitUntil("the screen to close", () -> edit.get().isFinishing());
        list.resume();
        AppHost.waitUntil("the new address listed", () -> listView().getChildCount() == 3);
        List<JsonObject> rows = addresses(store, 1001);
        // The last row is taken as the new one, so this relies on the store appending new
        // addresses at the end.
        return rows.get(rows.size() - 1);
    }

    @Test
    public void addingATypedAddressWithAPlacePickedOnTheMap() {
        // Location is granted before the editor opens so that the map screen can place the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Started<AddressEditActivity> edit = addFromTheList();
        type(edit, R.id.user_name, "张三");
        type(edit, R.id.user_phone, "13900001111");

        click(edit.get().getWindow().getDecorView(), "地图选点");
        // The editor goes to the background before the map screen is followed, and is resumed only
        // after returnTo hands it the map's result.
        edit.controller.pause();
        Started<NewMapSearchActivity> map = follow(NewMapSearchActivity.class);
        // tv_search switches the map screen to its search field; ed_search and list_sesrch are
        // used only after it.
        map.get().findViewById(R.id.tv_search).performClick();
        type(map, R.id.ed_search, "翠湖");
        RecyclerView found = map.get().findViewById(R.id.list_sesrch);
        AppHost.waitUntil("places found", () -> found.getChildCount() > 0);
        click(row(found, "翠湖公园"), "翠湖公园");
        click(map.get().getWindow().getDecorView(), "确定");
        map.returnTo(edit.get());
        edit.controller.resume();
        // The address shown is the picked street followed by the place name: "翠湖南路67号" then
        // "翠湖公园".
        assertEquals("翠湖南路67号翠湖公园", shown(edit, R.id.tv_address));

        type(edit, R.id.tv_door_number, "3栋501室");
        JsonObject saved = saveAndReturn(edit);
        assertEquals("张三", saved.get("name").getAsString());
        assertEquals("13900001111", saved.get("phone").getAsString());
        assertEquals(530102, saved.get("cityId").getAsInt());
        assertEquals("翠湖南路67号翠湖公园", saved.get("address").getAsString());
        assertEquals("3栋501室", saved.get("roomNum").getAsString());
        // A tolerance of 0.01 degrees, so the saved latitude may differ a little from the map's
        // own point.
        assertEquals(25.05, saved.get("latitude").getAsDouble(), 0.01);
        assertFalse(saved.get("isDefault").getAsBoolean());
        // The new row is second of three because it is not the default; in the paste test a new
        // default row comes first.
        assertTrue(rows(listView()).get(1).contains("张三 13900001111 云南省昆明市五华区翠湖南路67号翠湖公园"));
    }

    @Test
    public void addingAnAddressPastedFromTheClipboard() {
        Started<AddressEditActivity> edit = addFromTheList();
        // copied in another app; the screen looks at the clipboard when it comes back to the front
        edit.controller.pause();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text mixes labels, a dashed phone and spaced area names; the dialog should show the
        // phone as 13812345678 and the area names joined.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", "收货人：李四 手机号码：138-1234-5678 云南省 昆明市 盘龙区东风东路23号5栋1单元702室"));
        edit.controller.resume();
        // The dialog appears only after the resume, as the editor reads the clipboard when it
        // returns to the front.
        AppHost.waitUntil("the pasted address offered", () -> dialogShows("李四"));
        assertTrue(dialogShows("13812345678"));
        assertTrue(dialogShows("云南省昆明市盘龙区东风东路23号5栋1单元702室"));
        AppHost.click(edit.get(), "使用");
        assertEquals("李四", shown(edit, R.id.user_name));
        assertEquals("13812345678", shown(edit, R.id.user_phone));
        // The parsed text is split in two: "云南省昆明市盘龙区东风东路23号" goes to tv_address and the room part
        // "5栋1单元702室" goes to tv_door_number.
        assertEquals("云南省昆明市盘龙区东风东路23号", shown(edit, R.id.tv_address));
        assertEquals("5栋1单元702室", shown(edit, R.id.tv_door_number));

        // Turning the default switch on makes this new address the default, which the checks on
        // row 301 below depend on.
        edit.get().findViewById(R.id.delivery_adress_edit_default_switch).performClick();
        JsonObject saved = saveAndReturn(edit);
        assertEquals(530103, saved.get("cityId").getAsInt());
        assertEquals("云南省昆明市盘龙区", saved.get("cityName").getAsString());
        // The saved address keeps only the street; the area prefix is held in cityName instead.
        assertEquals("东风东路23号", saved.get("address").getAsString());
        assertTrue(saved.get("isDefault").getAsBoolean());
        // Row 301 was the default before; making the new address the default clears it, so only
        // one default remains.
        assertFalse(store.find("addresses", "id", 301).get("isDefault").getAsBoolean());
        assertTrue(rows(listView()).get(0).contains("李四 13812345678 默认 云南省昆明市盘龙区东风东路23号"));
    }

    @Test
    public void savingWithAnEmptyOrWrongPhoneIsRefused() {
        Started<AddressEditActivity> edit = addFromTheList();
        // the rest of the form from the paste box, which fills it at once
        click(edit.get().getWindow().getDecorView(), "粘贴整段地址，自动识别");
        // The text goes into the binding's paste box directly rather than by typing.
        edit.get().getMDataBinding().etAddrClipboard.setText("王五 云南省昆明市五华区南屏街88号");
        click(edit.get().getWindow().getDecorView(), "识别");
        AppHost.waitUntil("the form filled", () -> shown(edit, R.id.tv_address).equals("云南省昆明市五华区南屏街88号"));
        assertEquals("王五", shown(edit, R.id.user_name));
        // The pasted text had no phone, so the phone stays empty and the save button stays
        // disabled.
        assertEquals("", shown(edit, R.id.user_phone));
        assertFalse(AppHost.withText(edit.get().getWindow().getDecorView(), "保存").isEnabled());

        // Spaces enable the save button, but they are refused as an empty phone, so the check
        // trims or ignores blanks.
        type(edit, R.id.user_phone, "   ");
        click(edit.get().getWindow().getDecorView(), "保存");
        assertTrue(dialogShows("请输入收货人手机号码"));
        type(edit, R.id.user_phone, "1380000");
        click(edit.get().getWindow().getDecorView(), "保存");
        assertTrue(dialogShows("手机号码格式不正确"));
        // The wait gives any save time to go through before the check that the editor stayed open
        // and the store still has two addresses.
        AppHost.settle(200);
        assertFalse(edit.get().isFinishing());
        assertEquals(2, addresses(store, 1001).size());
    }

    @Test
    public void aPastedTextWithoutAKnownAreaAsksForThePlaceOnTheMap() {
        Started<AddressEditActivity> edit = addFromTheList();
        click(edit.get().getWindow().getDecorView(), "粘贴整段地址，自动识别");
        // The text has a name and a phone but no area the parser knows, so the map screen is
        // opened instead of filling tv_address.
        edit.get().getMDataBinding().etAddrClipboard.setText("赵六 13700000000 火星路1号");
        click(edit.get().getWindow().getDecorView(), "识别");
        Started<NewMapSearchActivity> map = follow(NewMapSearchActivity.class);
        // getIntExtra defaults to 0 here, so -1 proves the editor put addid explicitly.
        assertEquals(-1, map.intent.getIntExtra("addid", 0));
        assertEquals("赵六", shown(edit, R.id.user_name));
        assertEquals("13700000000", shown(edit, R.id.user_phone));
        assertEquals("", shown(edit, R.id.tv_address));
    }

    @Test
    public void editingAnAddressKeepsItsAreaAndDefault() {
        loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/addressList");
        list = Robolectric.buildActivity(AddressListActivity.class, intent).setup();
        AppHost.waitUntil("the addresses", () -> listView().getChildCount() == 2);
        // Edit is clicked in the row holding this address, which is the list's default row, id 301
        // below.
        click(row(listView(), "云南省昆明市五华区人民中路18号"), "编辑");
        list.pause();
        Started<AddressEditActivity> edit = follow(AddressEditActivity.class);
        // The form is filled only after the address loads, so the wait looks for the stored name.
        AppHost.waitUntil("the address shown", () -> shown(edit, R.id.user_name).equals("王小明"));
        assertEquals("云南省昆明市五华区人民中路18号", shown(edit, R.id.tv_address));
        assertEquals("2栋301室", shown(edit, R.id.tv_door_number));
        assertTrue(((android.widget.CompoundButton) edit.get().findViewById(R.id.delivery_adress_edit_default_switch)).isChecked());

        type(edit, R.id.user_name, "王大明");
        click(edit.get().getWindow().getDecorView(), "保存");
        AppHost.waitUntil("the screen to close", () -> edit.get().isFinishing());
        list.resume();
        // The renamed row stays first and keeps "默认", so editing does not touch the default flag.
        AppHost.waitUntil("the new name listed", () -> rows(listView()).get(0).contains("王大明 13800000001 默认 云南省昆明市五华区人民中路18号"));
        JsonObject row = store.find("addresses", "id", 301);
        assertEquals("王大明", row.get("name").getAsString());
        assertEquals("人民中路18号", row.get("address").getAsString());
        assertEquals(530102, row.get("cityId").getAsInt());
        assertTrue(row.get("isDefault").getAsBoolean());
        // Still two addresses: saving an edit updates row 301 rather than adding a row.
        assertEquals(2, addresses(store, 1001).size());
    }
}
