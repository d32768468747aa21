package com.facebook.user.model;

/**
 * A Facebook/Lasso user: id, the id they log in with, and name.
 */
public class User {
    public final String mUserId;
    public final String loginId;
    public final String name;
    /** This user's override of a per-user gate: 1 forces it on, 2 off, 0 leaves it to the gatekeeper. */
    public int gateOverride;
    /** The url of the user's profile picture, when known. */
    public String profilePictureUrl;

    public User(String userId, String loginId, String name) {
        this.mUserId = userId;
        this.loginId = loginId;
        this.name = name;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    /** The first word of the user's name. */
    public String getFirstName() {
        return name == null ? null : name.trim().split("\\s+", 2)[0];
    }

    public String getName() {
        return name;
    }

    public String getLoginId() {
        return loginId;
    }
}
