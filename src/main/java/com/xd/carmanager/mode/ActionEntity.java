/*
 * Describes one action as a display name, an icon resource value, an optional icon for the
 * selected state and a permission string. The two constructors differ only in whether the selected
 * icon is given; the two-argument one leaves it at 0. Neither constructor sets permission, which
 * stays null until setPermission is called.
 */
package com.xd.carmanager.mode;

public class ActionEntity {

    private String actionName;
    private int actionIcon;
    private int selectActionIcon;
    private String permission;

    public ActionEntity(int actionIcon, String actionName) {
        this.actionIcon = actionIcon;
        this.actionName = actionName;
    }

    public ActionEntity(int actionIcon, int selectActionIcon, String actionName) {
        this.actionIcon = actionIcon;
        this.selectActionIcon = selectActionIcon;
        this.actionName = actionName;
    }

    public int getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(int actionIcon) {
        this.actionIcon = actionIcon;
    }

    public int getSelectActionIcon() {
        return selectActionIcon;
    }

    public void setSelectActionIcon(int selectActionIcon) {
        this.selectActionIcon = selectActionIcon;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
