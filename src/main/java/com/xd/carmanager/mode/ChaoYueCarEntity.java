/*
 * Serializable holder of a single name string.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ChaoYueCarEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
