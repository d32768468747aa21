package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

/** The chaining playlist (binding 16580): its entry video, the videos queued after it, and the session they share. */
public final class PlaylistController {
    public String entryVideoId;
    public ImmutableList videoIds = ImmutableList.of();
    public String sessionId;

    /** A new entry starts a new chaining session. */
    public synchronized void setEntry(String entryVideoId, ImmutableList videoIds) {
        this.entryVideoId = entryVideoId;
        this.videoIds = videoIds;
        this.sessionId = UUID.randomUUID().toString();
    }
}
