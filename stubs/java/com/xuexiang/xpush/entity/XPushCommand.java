/**
 * Stand-in for XPush (not served): the result of a push command (register 2000, unregister 2001,
 * subscribe/unsubscribe topic 2002/2003, set/unset alias 2005/2006), resultCode 0 = success.
 */
package com.xuexiang.xpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class XPushCommand implements Parcelable {
    public static final int TYPE_REGISTER = 2000;
    public static final int RESULT_OK = 0;

    private String mPlatformName;
    private int mType;
    private int mResultCode;
    private String mContent;
    private String mExtraMsg;
    private String mError;

    public XPushCommand(String platformName, int type, int resultCode, String content, String extraMsg, String error) {
        mPlatformName = platformName;
        mType = type;
        mResultCode = resultCode;
        mContent = content;
        mExtraMsg = extraMsg;
        mError = error;
    }

    protected XPushCommand(Parcel in) {
        mPlatformName = in.readString();
        mType = in.readInt();
        mResultCode = in.readInt();
        mContent = in.readString();
        mExtraMsg = in.readString();
        mError = in.readString();
    }

    public int getType() {
        return mType;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getContent() {
        return mContent;
    }

    public String getExtraMsg() {
        return mExtraMsg;
    }

    public String getError() {
        return mError;
    }

    /** e.g. "register succeeded" or "register failed: reason". */
    public String getDescription() {
        String name;
        switch (mType) {
            case TYPE_REGISTER: name = "register"; break;
            case 2001: name = "unregister"; break;
            case 2002: name = "subscribe topic"; break;
            case 2003: name = "unsubscribe topic"; break;
            case 2005: name = "set alias"; break;
            case 2006: name = "unset alias"; break;
            default: name = "command " + mType;
        }
        return mResultCode == RESULT_OK ? name + " succeeded" : name + " failed: " + mError;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPlatformName);
        dest.writeInt(mType);
        dest.writeInt(mResultCode);
        dest.writeString(mContent);
        dest.writeString(mExtraMsg);
        dest.writeString(mError);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XPushCommand> CREATOR = new Creator<XPushCommand>() {
        @Override
        public XPushCommand createFromParcel(Parcel in) {
            return new XPushCommand(in);
        }

        @Override
        public XPushCommand[] newArray(int size) {
            return new XPushCommand[size];
        }
    };

    @Override
    public String toString() {
        return "XPushCommand{platform='" + mPlatformName + "', type=" + mType + ", resultCode=" + mResultCode
                + ", content='" + mContent + "', extraMsg='" + mExtraMsg + "', error='" + mError + "'}";
    }
}
