package com.facebook.user.model;

/**
 * A Facebook/Lasso user: id, the id they log in with, and name.
 */
public class User {
    public final String mUserId;
    public final String loginId;
    public final String name;

    public User(String userId, String loginId, String name) {
        this.mUserId = userId;
        this.loginId = loginId;
        this.name = name;
    }

    public String getLoginId() {
        return loginId;
    }
}
