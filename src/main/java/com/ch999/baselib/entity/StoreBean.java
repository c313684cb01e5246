package com.ch999.baselib.entity;

/**
 * A store where an order can be picked up, as listed by the nearby-store and order confirm
 * responses. status indexes STATUS_COLOR_ARR for the colour of statusText (0 open, 1 busy,
 * 2 resting, 3 closed); kind1 3 marks a store of the special type the picker labels.
 */
public class StoreBean {

    /**
     * Text colours of statusText, by status.
     */
    public static final String[] STATUS_COLOR_ARR = {"#1AAD19", "#FF9900", "#999999", "#F21C1C"};

    private int id;
    private String name;
    private String address;
    /**
     * Text to show as given, not a number to sort by.
     */
    private String distance;
    private String openTime;
    private String phone;
    /**
     * 3 marks the special store type that the picker labels.
     */
    private int kind1;
    /**
     * Indexes STATUS_COLOR_ARR, which has four entries. Only 0 to 3 can be used as an index into
     * it.
     */
    private int status;
    private String statusText;
    /**
     * Both coordinates are 0.0 when the response leaves them out.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getKind1() {
        return kind1;
    }

    public void setKind1(int kind1) {
        this.kind1 = kind1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
