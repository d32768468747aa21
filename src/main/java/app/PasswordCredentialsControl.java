package app;

import com.facebook.auth.credentials.PasswordCredentials;

/**
 * What a password login view asks of its fragment.
 */
public interface PasswordCredentialsControl {
    void doLogin(PasswordCredentials credentials);
}
