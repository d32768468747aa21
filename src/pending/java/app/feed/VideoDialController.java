/*
 * Application-scoped controller shared by cast sessions: it holds the loggers, clock and
 * preferences that DialVideoSession reaches through mHost, plus the current session if there is
 * one and the state object whose change notifications sessions trigger.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class VideoDialController {
    public static volatile VideoDialController sInstance;
    public CastClient mCallback;
    public DialVideoSession mSession; // @Nullable
    public VideoDialSessionState mSessionState;
    public final CastPrefs mDeviceManager;
    public final CastLogger mLogger;
    public final CastEventLogger mCommandHandler;
    public final SystemClock2 mClock;

    public VideoDialController(InjectorContext injectorContext, CastLogger castLogger, CastEventLogger castEventLogger, SystemClock2 systemClock2) {
        this.mDeviceManager = CastPrefs.getInstance(injectorContext);
        this.mLogger = castLogger;
        this.mCommandHandler = castEventLogger;
        this.mClock = systemClock2;
        this.mSessionState = new VideoDialSessionState();
    }

    public final boolean hasSession() {
        return this.mSession != null;
    }
}
