/*
 * Collects a track's inputs in the order they were added, and its effects by id. A repeated id
 * replaces the value but keeps the effect's original position.
 */
package app.feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds an {@link EffectTrack} of one media type. */
public final class TrackBuilder {
    public final MediaType mediaType;
    public final List<MediaSource> inputs = new ArrayList<>();
    public final Map<EffectId, EffectValue> effects = new LinkedHashMap<>();

    public TrackBuilder(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
