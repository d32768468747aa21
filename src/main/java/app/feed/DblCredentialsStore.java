package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** What the device-based login keeps per account: whether the account's password is saved on the device. */
public final class DblCredentialsStore {
    /** Under this key, extended by the user id: the account's password is saved. */
    public static final PrefKey PASSWORD_SAVED = new PrefKey("dbl/password_saved/");

    public final FbSharedPreferences prefs;

    public DblCredentialsStore(InjectorContext injector) {
        this.prefs = SharedPrefsProvider2.get(injector);
    }

    public boolean isPasswordSaved(String userId) {
        return userId != null && prefs.contains(PASSWORD_SAVED.child(userId));
    }
}
