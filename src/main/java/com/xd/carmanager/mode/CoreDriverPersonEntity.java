/*
 * Holds two picture strings, front and back, each set and read independently with no check; either
 * is null until its setter runs.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreDriverPersonEntity implements Serializable {

    private String personFrontPic;
    private String personBackPic;

    public String getPersonFrontPic() {
        return personFrontPic;
    }

    public void setPersonFrontPic(String personFrontPic) {
        this.personFrontPic = personFrontPic;
    }

    public String getPersonBackPic() {
        return personBackPic;
    }

    public void setPersonBackPic(String personBackPic) {
        this.personBackPic = personBackPic;
    }
}
