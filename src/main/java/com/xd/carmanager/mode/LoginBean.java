package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * A serializable bean holding a login flag, a loginName and a password, and a token with a
 * refreshToken. Setters are independent: storing a token does not flip login, so the flag must be
 * set separately.
 */
public class LoginBean implements Serializable {

    /**
     * A primitive boolean, so a fresh bean reads false.
     */
    private boolean login;
    private String loginName;
    private String password;
    private String token;
    private String refreshToken;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
