/*
 * A serializable string pair, key and value, that defines no equality or hashing of its own, so
 * two instances with the same key are still different objects.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class KeyValueEntity implements Serializable {

    private String key;
    private String value;

    public KeyValueEntity() {
    }

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
