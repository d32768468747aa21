package com.facebook.auth.credentials;

/**
 * An account identifier (email, phone or user name) with its password.
 */
public final class PasswordCredentials {
    public final String identifier;
    public final String password;

    public PasswordCredentials(String identifier, String password) {
        this.identifier = identifier;
        this.password = password;
    }
}
