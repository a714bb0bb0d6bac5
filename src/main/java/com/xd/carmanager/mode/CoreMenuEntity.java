/*
 * Holds one menu item as four strings: a name, an icon, an Android URL and a parameter string,
 * each stored and returned unchanged.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class CoreMenuEntity implements Serializable {

    private String name;
    private String menuIcon;
    /**
     * The URL and the parameter are raw text. Nothing here parses or validates them, so any format
     * passes through to whatever reads them.
     */
    private String menuAndroidUrl;
    private String menuParam;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public String getMenuAndroidUrl() {
        return menuAndroidUrl;
    }

    public void setMenuAndroidUrl(String menuAndroidUrl) {
        this.menuAndroidUrl = menuAndroidUrl;
    }

    public String getMenuParam() {
        return menuParam;
    }

    public void setMenuParam(String menuParam) {
        this.menuParam = menuParam;
    }
}
