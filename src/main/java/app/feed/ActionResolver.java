package app.feed;

/** The web-view pool's configuration, one per application (read by the third-party trackers). */
public final class ActionResolver {
    private static ActionResolver instance;

    public static synchronized ActionResolver getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            instance = new ActionResolver();
        }
        return instance;
    }
}
