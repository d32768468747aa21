package app.feed;

/** The share surfaces of the reshare sheet (one per application). */
public final class ShareSurfaceHelper {
    private static ShareSurfaceHelper instance;

    public static synchronized ShareSurfaceHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ShareSurfaceHelper();
        }
        return instance;
    }
}
