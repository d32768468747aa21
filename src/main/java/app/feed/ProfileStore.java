package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.prefs.shared.FbSharedPreferences;

import internal.ConfigStoreBuilder;

/**
 * The signed-in account: user id, access token and name, kept in the app's "authentication" store
 * (which every process of the app reads). A missing user id means nobody is signed in.
 */
public class ProfileStore {
    public static final String STORE = "authentication";
    public final Context context;
    /** The services the account's settings are read through (preferences at 8194). */
    public final ScopedProvider2 injector;
    public final ScopedProvider2 provider;

    public ProfileStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(this.context));
        this.provider = injector;
    }

    public static ProfileStore create(InjectorContext injector) {
        return new ProfileStore(injector.getContext());
    }

    private ConfigValues values() {
        return new ConfigStoreBuilder(context).build().getStore(STORE);
    }

    public String getUserId() {
        return values().getString("uid", null);
    }

    /** The id of the page the user posts as, or null when none is set up. */
    public String getPageId() {
        return values().getString("page_id", null);
    }

    public String getCurrentUserId() {
        return getUserId();
    }

    public static ProfileStore getInstance(InjectorContext injector) {
        return create(injector);
    }

    /** The profile shown as the owner's is the signed-in user's own. */
    public String getProfileId() {
        return getUserId();
    }

    /** The signed-in user's own profile (its id), or null when nobody is signed in. */
    public String getCurrentProfile() {
        return getProfileId();
    }

    public String getProfileName() {
        return values().getString("name", null);
    }

    /** The signed-in user's name, or "" when none is stored. */
    public String getUserName() {
        String name = getProfileName();
        return name != null ? name : "";
    }

    public String getAccessToken() {
        return values().getString("access_token", null);
    }

    public void setSession(String uid, String accessToken, String name) {
        values().putStrings("uid", uid, "access_token", accessToken, "name", name);
    }

    public void clearSession() {
        values().putStrings("uid", null, "access_token", null, "name", null);
    }

    private FbSharedPreferences prefs() {
        return (FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, injector);
    }

    /** Where the downloaded personalized watermark was saved, or null before its first download. */
    public Uri getWatermarkUri() {
        String uri = prefs().getString(KototoroPrefKeys.WATERMARK_URI, null);
        return uri == null ? null : Uri.parse(uri);
    }

    public Uri getDownloadUri() {
        return getWatermarkUri();
    }

    /** Whether the logged-in user's profile (and with it the watermark to share with) has been fetched once. */
    public static boolean isShareEnabled(ProfileStore store) {
        return store.prefs().getBoolean(KototoroPrefKeys.MIGRATION_FLAG, false);
    }

    /** Whether the logged-in user's profile still has to be marked as fetched. */
    public static boolean needsMigration(ProfileStore store) {
        return !isShareEnabled(store);
    }
}
