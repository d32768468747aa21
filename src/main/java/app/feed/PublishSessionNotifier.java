package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the state of each publish session that the composer's broadcasts tell of (binding 25208). */
public final class PublishSessionNotifier {
    public final ScopedProvider2 mInjector;
    /** The number of restarts of each session. */
    public final Map<String, Integer> restarts = new HashMap<>();

    public PublishSessionNotifier(InjectorContext injectorContext) {
        this.mInjector = new ScopedProvider2(2, injectorContext);
    }

    public static synchronized void onPublishRestart(PublishSessionNotifier notifier, String sessionId) {
        Integer count = notifier.restarts.get(sessionId);
        notifier.restarts.put(sessionId, count == null ? 1 : count + 1);
    }
}
