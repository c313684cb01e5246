/*
 * Stand-in for the ActivityRouter library (com.github.mzule:activityrouter, not served): ExtraTypes.
 * The routes themselves (RouterMapping_*, RouterInit) are the app's, in src/main/java.
 */
package com.github.mzule.activityrouter.router;

import java.util.Map;

/**
 * The types of a route's parameters (path ":params" and query parameters), by name: a name listed
 * here is put into the intent as that type, any other as a String. transfer renames parameters:
 * a URL parameter "from" is put into the intent under transfer.get("from").
 */
public class ExtraTypes {
    public static final int STRING = -1;
    public static final int INT = 1;
    public static final int LONG = 2;
    public static final int BOOL = 3;
    public static final int SHORT = 4;
    public static final int FLOAT = 5;
    public static final int DOUBLE = 6;
    public static final int BYTE = 7;
    public static final int CHAR = 8;

    private String[] intExtra;
    private String[] longExtra;
    private String[] booleanExtra;
    private String[] shortExtra;
    private String[] floatExtra;
    private String[] doubleExtra;
    private String[] byteExtra;
    private String[] charExtra;
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setShortExtra(String[] shortExtra) {
        this.shortExtra = shortExtra;
    }

    public void setFloatExtra(String[] floatExtra) {
        this.floatExtra = floatExtra;
    }

    public void setDoubleExtra(String[] doubleExtra) {
        this.doubleExtra = doubleExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public void setCharExtra(String[] charExtra) {
        this.charExtra = charExtra;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    public Map<String, String> getTransfer() {
        return transfer;
    }

    /** One of the type constants above for the parameter name; STRING when it is not listed. */
    public int getType(String name) {
        if (contains(intExtra, name)) return INT;
        if (contains(longExtra, name)) return LONG;
        if (contains(booleanExtra, name)) return BOOL;
        if (contains(shortExtra, name)) return SHORT;
        if (contains(floatExtra, name)) return FLOAT;
        if (contains(doubleExtra, name)) return DOUBLE;
        if (contains(byteExtra, name)) return BYTE;
        if (contains(charExtra, name)) return CHAR;
        return STRING;
    }

    /** The intent key for the URL parameter name (the name itself unless transfer renames it). */
    public String transfer(String name) {
        if (transfer != null) {
            String to = transfer.get(name);
            if (to != null) return to;
        }
        return name;
    }

    private static boolean contains(String[] names, String name) {
        if (names == null || name == null) return false;
        for (String n : names) {
            if (name.equals(n)) return true;
        }
        return false;
    }
}
