package app.feed;

import java.util.ArrayList;
import java.util.List;

/** One traced launch of the media gallery: the marks reached and when, in ms since the launch. */
public final class PlaybackEntry {
    public GallerySource source;
    public long launchTimeMs;
    public final List<String> marks = new ArrayList<>();
    public final List<Long> markTimesMs = new ArrayList<>();
}
