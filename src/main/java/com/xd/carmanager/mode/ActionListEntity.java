/*
 * Pairs an action label with an int colour value; the constructor sets both, and the setters can
 * replace either later without any check on the values.
 */
package com.xd.carmanager.mode;

public class ActionListEntity {

    private String actionName;
    private int actionColor;

    public ActionListEntity(String actionName, int actionColor) {
        this.actionName = actionName;
        this.actionColor = actionColor;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getActionColor() {
        return actionColor;
    }

    public void setActionColor(int actionColor) {
        this.actionColor = actionColor;
    }
}
