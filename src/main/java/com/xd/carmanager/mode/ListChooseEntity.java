/*
 * A serializable item that pairs a name and an optional code with a choose flag, which is false
 * unless set.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class ListChooseEntity implements Serializable {

    private String name;
    private String code;
    private boolean choose;

    public ListChooseEntity() {
    }

    /**
     * Leaves code null; use the three-argument form when a code is needed.
     */
    public ListChooseEntity(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public ListChooseEntity(String name, String code, boolean choose) {
        this.name = name;
        this.code = code;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This boolean getter uses the is prefix, unlike the get-prefixed getters elsewhere in this
     * package.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
