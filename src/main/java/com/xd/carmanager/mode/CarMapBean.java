/*
 * Serializable holder of one car entry for a map: identity, phone, state text, GPS and receive
 * times, position, direction, and the speed, distance, oil and temperature readings. The getters
 * and setters store and return values unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CarMapBean implements Serializable {

    private String id;
    private String name;
    private String mobile;
    private String state;
    private String info;
    /**
     * gpstime and recvtime are primitive longs, so a missing value reads as 0 rather than null.
     */
    private long gpstime;
    private long recvtime;
    /**
     * lat and lng default to 0.0; a record with no position set therefore reports the point 0,0
     * instead of failing.
     */
    private double lat;
    private double lng;
    /**
     * A primitive int, so a missing value reads 0.
     */
    private int direct;
    /**
     * Speed, distances, oil and temperatures are kept as Strings; callers must parse them before
     * doing any arithmetic or comparison.
     */
    private String speed;
    private String distance;
    private String totalDis;
    private String oil;
    private String oil1;
    private String oil2;
    /**
     * Also text, even though other time values in this class are longs.
     */
    private String vhcofflinemin;
    private String temp1;
    private String temp2;
    private String temp3;
    private String temp4;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getGpstime() {
        return gpstime;
    }

    public void setGpstime(long gpstime) {
        this.gpstime = gpstime;
    }

    public long getRecvtime() {
        return recvtime;
    }

    public void setRecvtime(long recvtime) {
        this.recvtime = recvtime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalDis() {
        return totalDis;
    }

    public void setTotalDis(String totalDis) {
        this.totalDis = totalDis;
    }

    public String getOil() {
        return oil;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public String getOil1() {
        return oil1;
    }

    public void setOil1(String oil1) {
        this.oil1 = oil1;
    }

    public String getOil2() {
        return oil2;
    }

    public void setOil2(String oil2) {
        this.oil2 = oil2;
    }

    public String getVhcofflinemin() {
        return vhcofflinemin;
    }

    public void setVhcofflinemin(String vhcofflinemin) {
        this.vhcofflinemin = vhcofflinemin;
    }

    public String getTemp1() {
        return temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public String getTemp4() {
        return temp4;
    }

    public void setTemp4(String temp4) {
        this.temp4 = temp4;
    }
}
