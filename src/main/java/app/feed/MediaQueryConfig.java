/*
 * Collects at construction the content resolver, network manager, shared preferences, clock and a
 * scoped provider from the injector. Also defines a four-column projection of id, media type, MIME
 * type and modification date.
 */
package app.feed;

import android.content.ContentResolver;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class MediaQueryConfig {
    public final FbNetworkManager networkManager;
    public static final String[] PROJECTION = {"_id", "media_type", "mime_type", "date_modified"};
    public ScopedProvider2 serviceHolder;
    public final FbSharedPreferences sharedPreferences;
    public final MillisClock clock;
    public final ContentResolver contentResolver;

    public MediaQueryConfig(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(1, injector);
        this.contentResolver = InputMethodProvider.getContentResolver(injector);
        this.networkManager = FbNetworkManager.getInstance(injector);
        this.sharedPreferences = SharedPrefsProvider2.getInstance(injector);
        // The clock is the shared SystemClock2 instance, not taken from the injector.
        this.clock = SystemClock2.INSTANCE;
    }
}
