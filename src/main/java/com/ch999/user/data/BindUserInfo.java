package com.ch999.user.data;

/**
 * Third-party bind state of the account (GET user/checkUserBindInfo/v1). Written as a Java bean
 * because its readers use both forms: isWxBind() / isQqBind() calls and the isWxBind / isQqBind
 * property form, plus the openid and nickname of each bound account.
 */
public class BindUserInfo {
    /**
     * Both flags default to false, so a reply without them reads as not bound.
     */
    private boolean qqBind;
    private boolean wxBind;
    /**
     * Openids and nicknames are only what the reply held. Nothing here ties them to the flags, so
     * they can be null for a bound account.
     */
    private String qqopenid;
    private String qqnickname;
    private String wxopenid;
    private String wxnickname;

    public boolean isQqBind() {
        return qqBind;
    }

    public void setQqBind(boolean qqBind) {
        this.qqBind = qqBind;
    }

    public boolean isWxBind() {
        return wxBind;
    }

    public void setWxBind(boolean wxBind) {
        this.wxBind = wxBind;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public String getQqnickname() {
        return qqnickname;
    }

    public void setQqnickname(String qqnickname) {
        this.qqnickname = qqnickname;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getWxnickname() {
        return wxnickname;
    }

    public void setWxnickname(String wxnickname) {
        this.wxnickname = wxnickname;
    }
}
