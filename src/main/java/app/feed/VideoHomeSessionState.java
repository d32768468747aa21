package app.feed;

/** The Watch session in progress (binding 16639, one per application): how Watch was opened ("tab" from its tab). */
public final class VideoHomeSessionState {
    private static VideoHomeSessionState instance;

    public volatile String session;

    public static synchronized VideoHomeSessionState getInstance() {
        if (instance == null) {
            instance = new VideoHomeSessionState();
        }
        return instance;
    }
}
