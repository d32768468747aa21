package com.facebook.auth.component.listener.interfaces;

/**
 * What a successful sign-in gives back; its token is the new session's access token.
 */
public interface AuthenticationResult {
    String getToken();
}
