/*
 * Holds one record of nine String fields, among them hphm, act, area, date, fen, money, handled
 * and a contact name and phone. Each field is exposed through a getter and setter that only read
 * or write it.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class VehiclePeccancyArrEntity implements Serializable {

    private String hphm;
    private String act;
    private String area;
    private String date;
    /**
     * fen, money and handled are text rather than numbers or a boolean, so callers must parse
     * them, and any unparseable or null value has to be dealt with at that point, not here.
     */
    private String fen;
    private String money;
    private String handled;
    private String contacts;
    private String contactPhone;

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFen() {
        return fen;
    }

    public void setFen(String fen) {
        this.fen = fen;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHandled() {
        return handled;
    }

    public void setHandled(String handled) {
        this.handled = handled;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
