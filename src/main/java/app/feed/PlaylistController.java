package app.feed;

/** The social player's playlist: the session of the video it plays now. */
public final class PlaylistController {
    public String currentSessionId;
}
