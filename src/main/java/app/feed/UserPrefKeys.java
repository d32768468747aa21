package app.feed;

/** Preference keys of the signed-in user. */
public final class UserPrefKeys {
    public static final PrefKey USER_NAME = new PrefKey("/lasso/user/name");

    private UserPrefKeys() {
    }
}
