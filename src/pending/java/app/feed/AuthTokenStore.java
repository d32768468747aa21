/*
 * Implements TokenStore by keeping the access token in shared preferences under one key and
 * reading user credentials from an injected provider. getToken, setToken and clearToken all use
 * the same preference key, and each write commits its editor. getCredentials converts the provided
 * user credentials, or returns the empty value when the provider yields null.
 */
package app.feed;

import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AuthTokenStore implements TokenStore {
    public final InjectedProvider credentialsProvider;
    public final FbSharedPreferences prefs;

    public AuthTokenStore(InjectorContext injectorLike) {
        this.credentialsProvider = InjectedProvider.create(8849, injectorLike);
        this.prefs = SharedPreferencesModule.get(injectorLike);
    }

    @Override
    public final String getToken() {
        // Reads the token stored by setToken, falling back to the given default when the key is
        // absent or was removed by clearToken.
        return this.prefs.getString(AuthPrefKeys.TOKEN, "");
    }

    @Override
    public final void setToken(String token) {
        PrefsEditor edit = this.prefs.edit();
        edit.putString(AuthPrefKeys.TOKEN, token);
        edit.commit();
    }

    @Override
    public final boolean updateCredentials(TokenCredentials tokenCredentials) {
        return false;
    }

    @Override
    public final String getSecondaryToken() {
        return "";
    }

    @Override
    public final TokenCredentials getCredentials() {
        // The provider's result is cast to UserTokenCredentials; a null result maps to
        // TokenCredentials.EMPTY instead of a credentials object built from nulls.
        UserTokenCredentials credentials = (UserTokenCredentials) this.credentialsProvider.get();
        if (credentials == null) {
            return TokenCredentials.EMPTY;
        }
        return TokenCredentials.create(credentials.userId, credentials.token);
    }

    @Override
    public final void clearToken() {
        PrefsEditor edit = this.prefs.edit();
        edit.remove(AuthPrefKeys.TOKEN);
        edit.commit();
    }

    @Override
    public final void clear() {}
}
