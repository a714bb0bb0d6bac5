/*
 * Serializable holder of a single letters string.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CityBean implements Serializable {

    private String letters;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
