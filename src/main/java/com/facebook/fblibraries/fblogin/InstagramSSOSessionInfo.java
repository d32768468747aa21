package com.facebook.fblibraries.fblogin;

/**
 * An account signed in to Instagram on this device, as Instagram shares it for single sign-on:
 * the account's identifier (user name) and its token.
 */
public final class InstagramSSOSessionInfo {
    public final String identifier;
    public final String token;

    public InstagramSSOSessionInfo(String identifier, String token) {
        this.identifier = identifier;
        this.token = token;
    }
}
