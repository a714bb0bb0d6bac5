/*
 * A serializable pair of strings, type and typeName; the no-argument constructor leaves both null,
 * while the two-argument one takes type first, then typeName.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class KeyValue implements Serializable {

    private String type;
    private String typeName;

    public KeyValue() {
    }

    public KeyValue(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
