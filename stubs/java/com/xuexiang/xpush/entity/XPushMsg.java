/**
 * Stand-in for XPush (not served): a pushed message or notification as the receiver gets it:
 * notification id, title, content, the pass-through message, extra text and key/value extras.
 */
package com.xuexiang.xpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class XPushMsg implements Parcelable {
    private int mId;
    private String mTitle;
    private String mContent;
    private String mMsg;
    private String mExtraMsg;
    private Map<String, String> mKeyValue;

    public XPushMsg(int id, String title, String content, String msg, String extraMsg, Map<String, String> keyValue) {
        mId = id;
        mTitle = title;
        mContent = content;
        mMsg = msg;
        mExtraMsg = extraMsg;
        mKeyValue = keyValue;
    }

    protected XPushMsg(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        mContent = in.readString();
        mMsg = in.readString();
        mExtraMsg = in.readString();
        int n = in.readInt();
        if (n >= 0) {
            mKeyValue = new HashMap<>();
            for (int i = 0; i < n; i++) mKeyValue.put(in.readString(), in.readString());
        }
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    public Map<String, String> getKeyValue() {
        return mKeyValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mTitle);
        dest.writeString(mContent);
        dest.writeString(mMsg);
        dest.writeString(mExtraMsg);
        if (mKeyValue == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mKeyValue.size());
            for (Map.Entry<String, String> e : mKeyValue.entrySet()) {
                dest.writeString(e.getKey());
                dest.writeString(e.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XPushMsg> CREATOR = new Creator<XPushMsg>() {
        @Override
        public XPushMsg createFromParcel(Parcel in) {
            return new XPushMsg(in);
        }

        @Override
        public XPushMsg[] newArray(int size) {
            return new XPushMsg[size];
        }
    };

    @Override
    public String toString() {
        return "XPushMsg{id=" + mId + ", title='" + mTitle + "', content='" + mContent + "', msg='" + mMsg
                + "', extraMsg='" + mExtraMsg + "', keyValue=" + mKeyValue + "}";
    }
}
