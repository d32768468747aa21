/*
 * Session tracker for the media page. getInstance keeps one instance in a scope holder and builds
 * it from a MediaSessionStore and the system clock when needsInit says so. startSession creates a
 * fresh id, writes it into the store's session data, logs a start_media_page_session event and
 * returns the id.
 */
package app.feed;

public final class MediaPageSessionTracker extends SessionTrackerBase implements SessionTracker {
   public static Logger2 scopeHolder;

    public MediaPageSessionTracker(MediaSessionStore sessionStore, Clock clock) {
        super(sessionStore, clock);
    }

    public static final MediaPageSessionTracker getInstance(InjectorContext injectorContext) {
        synchronized (MediaPageSessionTracker.class) {
            scopeHolder = Logger2.get(scopeHolder);

            MediaPageSessionTracker tracker;
            try {
                if (scopeHolder.needsInit(injectorContext)) {
                    InjectorContext userInjector = (InjectorContext) scopeHolder.getContext();
                    scopeHolder.value = new MediaPageSessionTracker(
                            MediaSessionStore.create(userInjector), SystemClock2.INSTANCE);
                }

                tracker = (MediaPageSessionTracker) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }

            return tracker;
        }
    }

    @Override
    public final String startSession() {
        String sessionId = SessionIdProvider.get().toString();
        super.store.state.getSessionData().sessionId = sessionId;
        super.clock.now();
        super.store.beginEvent("start_media_page_session").start();
        return sessionId;
    }

    @Override
    public final String startSessionFromKey(String key) {
        // The key is ignored, so every call starts a new session with a fresh id.
        return this.startSession();
    }
}
