package com.ch999.user.view.addrmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.Store;

import java.util.ArrayList;
import java.util.List;

import testsupport.Screens;

/** What the address and map tests share: the rows of lists and the table (besides what all tests share). */
public final class AddressScreens extends Screens {
    /**
     * Static helpers only.
     */
    private AddressScreens() {
    }

    /** The rows of a list, each as its visible texts joined by " ". */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A RecyclerView has children only for rows laid out now, so rows scrolled off screen are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", texts(list.getChildAt(i))));
        return out;
    }

    /** The row of a list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // Fails naming the missing text and listing every row seen, so a changed label is easy to
        // spot.
        throw new AssertionError("no row shows \"" + text + "\" in " + rows(list));
    }

    /** The user's rows of the addresses table. */
    public static List<JsonObject> addresses(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("addresses")) {
            // Matches on the numeric userId and keeps the table's order, so the last entry is the
            // newest.
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
