/*
 * Carries a coupon list result, an overall enable flag with its reason text plus one ListBean per
 * coupon, so it can pass between Android components in a Parcel. Each class writes its fields in a
 * fixed order in writeToParcel and reads them back in exactly that order in its Parcel
 * constructor. The matching CREATOR lets the framework rebuild instances. The outer list goes
 * through writeList, so each ListBean is written by its own writeToParcel. It is rebuilt through
 * ListBean's CREATOR, found with ListBean's class loader.
 */
package com.ch999.baselib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponBean implements Parcelable {

    public static final int USE_IN_ORDER_CONFIRM = 1;
    public static final int USE_IN_ORDER_DETAIL = 2;

    private boolean enable;
    private String disableInfo;
    private List<ListBean> list;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getDisableInfo() {
        return disableInfo;
    }

    public void setDisableInfo(String disableInfo) {
        this.disableInfo = disableInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One coupon entry. Its parcel layout is code, overlay, price, limitPrice, limitPriceStr,
     * enable, disableInfo, use, limit. This differs from the field declaration order, so a new
     * field must be added at the same position in both writeToParcel and the Parcel constructor.
     */
    public static class ListBean implements Parcelable {

        private String code;
        private boolean enable;
        private String disableInfo;
        private boolean overlay;
        private String price;
        private String limitPrice;
        private String limitPriceStr;
        private List<String> limit;
        /**
         * 是否被用
         */
        private boolean use;

        public String getLimitPriceStr() {
            return limitPriceStr;
        }

        public void setLimitPriceStr(String limitPriceStr) {
            this.limitPriceStr = limitPriceStr;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getDisableInfo() {
            return disableInfo;
        }

        public void setDisableInfo(String disableInfo) {
            this.disableInfo = disableInfo;
        }

        public boolean isOverlay() {
            return overlay;
        }

        public void setOverlay(boolean overlay) {
            this.overlay = overlay;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public List<String> getLimit() {
            return limit;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which holds for these string,
            // boolean and list fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            // Booleans travel as one byte, 1 or 0, and are read back as true for any nonzero byte.
            dest.writeByte(this.overlay ? (byte) 1 : (byte) 0);
            dest.writeString(this.price);
            dest.writeString(this.limitPrice);
            dest.writeString(this.limitPriceStr);
            dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
            dest.writeString(this.disableInfo);
            dest.writeByte(this.use ? (byte) 1 : (byte) 0);
            // The string list is written last and read back with createStringArrayList, which
            // restores a written null as null.
            dest.writeStringList(this.limit);
        }

        public boolean isUse() {
            return use;
        }

        public void setUse(boolean use) {
            this.use = use;
        }

        /**
         * Reads must mirror writeToParcel step for step; a single swapped line shifts every later
         * value into the wrong field.
         */
        protected ListBean(Parcel in) {
            this.code = in.readString();
            this.overlay = in.readByte() != 0;
            this.price = in.readString();
            this.limitPrice = in.readString();
            this.limitPriceStr = in.readString();
            this.enable = in.readByte() != 0;
            this.disableInfo = in.readString();
            this.use = in.readByte() != 0;
            this.limit = in.createStringArrayList();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.disableInfo);
        // writeList stores the element count and then each ListBean as a Parcelable with its class
        // name, which is why reading needs ListBean's class loader.
        dest.writeList(this.list);
    }

    public CouponBean() {
    }

    protected CouponBean(Parcel in) {
        this.enable = in.readByte() != 0;
        this.disableInfo = in.readString();
        // The list is created before readList fills it, so after unparceling it is an empty list
        // rather than null even if null was written.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
