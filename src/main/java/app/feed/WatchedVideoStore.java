/*
 * Keeps the app-wide set of watched video ids, read from a private shared-preferences file whose
 * name equals the key used inside it. Both preferences and watchedIds stay null until
 * loadWatchedList runs.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.inject.ApplicationScoped;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@ApplicationScoped
public final class WatchedVideoStore {
    public static volatile WatchedVideoStore instance;
    public SharedPreferences preferences;
    public Set watchedIds;
    public ScopedProvider2 lazyContext;

    public WatchedVideoStore(InjectorContext injectorContext) {
        this.lazyContext = new ScopedProvider2(1, injectorContext);
    }

    // Reads the watched video ids from shared preferences.
    public static void loadWatchedList(WatchedVideoStore watchedVideoStore) {
        watchedVideoStore.preferences = ((Context) ServiceLocator2.get(0, 8223, watchedVideoStore.lazyContext)).getSharedPreferences("kototoro_feed_competition_personal_video_watched_list", Context.MODE_PRIVATE);
        // The stored set is copied into a new HashSet because the set returned by getStringSet
        // must not be modified, and an absent key yields an empty set.
        watchedVideoStore.watchedIds = new HashSet(watchedVideoStore.preferences.getStringSet("kototoro_feed_competition_personal_video_watched_list", Collections.emptySet()));
    }
}
