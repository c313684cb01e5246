/**
 * Stand-in for the maker's location value (not served): a latitude/longitude pair (named wgLat /
 * wgLon whichever datum it is in), the city name of a located fix and a state (-1: no fix).
 */
package com.gardevex.mylib.utils;

public class Gps {

    private double wgLat;
    private double wgLon;
    private String cityName = "";
    private int state;

    public Gps() {
    }

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** "lat,lon" */
    @Override
    public String toString() {
        return wgLat + "," + wgLon;
    }
}
