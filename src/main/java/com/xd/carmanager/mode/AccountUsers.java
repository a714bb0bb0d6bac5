/*
 * Serializable holder of one account user's fields, with plain getters and setters that store and
 * return values exactly as given.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

public class AccountUsers implements Serializable {

    /**
     * Boxed, so it is null until set; bound is a primitive int and reads 0 when never set.
     */
    private Integer id;
    private String username;
    private String pass;
    private String accountId;
    private String type;
    private int bound;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBound() {
        return bound;
    }

    public void setBound(int bound) {
        this.bound = bound;
    }
}
