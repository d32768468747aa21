package app.feed;

/** The Watch session in progress, as the reshare sheet reads it from binding 16639: how Watch was opened ("tab" from its tab). */
public final class VideoHomeSessionState {
    public volatile String session;
}
