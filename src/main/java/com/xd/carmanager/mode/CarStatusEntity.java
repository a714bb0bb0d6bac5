/*
 * Serializable pair of a vid string and an online int; online reads 0 when never set.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CarStatusEntity implements Serializable {

    private String vid;
    private int online;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
