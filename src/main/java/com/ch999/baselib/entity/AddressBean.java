package com.ch999.baselib.entity;

/**
 * A saved delivery address, as the order confirm response lists it under "address" and as the
 * address list screen hands one back (JSON in the "data" extra). Ids are numbers; the city name
 * and street address are shown one after the other, then the consignee's name and phone.
 */
public class AddressBean {

    /**
     * Ids stay 0 and strings stay null when the response leaves them out.
     */
    private int id;
    private int cityId;
    private String cityName;
    private String address;
    private String name;
    private String phone;
    /**
     * Its accessors are isDefault() and setDefault(), not getIsDefault(). It is false unless set.
     */
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
