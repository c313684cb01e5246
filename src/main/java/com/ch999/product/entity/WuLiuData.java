/*
 * Serializable holder of one entry's fields: Comment text, DTime as a string, ID, SubID, Type and
 * _id ints, InUser and phone strings, and a showType flag. It only stores values, and its
 * accessors keep the fields' capitalised names, such as getDTime and get_id.
 */
package com.ch999.product.entity;

import java.io.Serializable;

/**
 * 订单详情的物流进度的实体类
 */
public class WuLiuData implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * renaming fields changes it, and older serialized copies then fail to read back.
     */
    private String Comment;
    private String DTime;
    private int ID;
    private String InUser;
    private int SubID;
    private int Type;
    private int _id;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    /**
     * Declared after its accessors; false until setShowType is called.
     */
    private boolean showType;//是否显示类型

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getDTime() {
        return DTime;
    }

    public void setDTime(String DTime) {
        this.DTime = DTime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getInUser() {
        return InUser;
    }

    public void setInUser(String InUser) {
        this.InUser = InUser;
    }

    public int getSubID() {
        return SubID;
    }

    public void setSubID(int SubID) {
        this.SubID = SubID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
