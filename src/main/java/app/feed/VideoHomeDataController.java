package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Loads Watch data for one player origin into the data store, for the current video and session. */
public final class VideoHomeDataController {
    public final ScopedProvider2 injector;
    public final PlayerOrigin origin;
    public final VideoHomeDataStore store;
    public final AdStoryState feedProvider;
    public String sessionId;
    public String videoId;

    public VideoHomeDataController(APAProviderShape0S0000000 providerFactory, PlayerOrigin origin, VideoHomeDataStore store, AdStoryState feedProvider) {
        this.injector = new ScopedProvider2(20, providerFactory);
        this.origin = origin;
        this.store = store;
        this.feedProvider = feedProvider;
    }

    /** The preference that forces this origin's next load to refresh. */
    public static PrefKey getPrefKey(VideoHomeDataController controller) {
        return new PrefKey("/video_home/force_refresh/" + controller.origin.origin);
    }

    public static void loadData(VideoHomeDataController controller, VideoHomeCallback callback) {
        controller.store.add(callback.request);
        callback.done = true;
    }
}
