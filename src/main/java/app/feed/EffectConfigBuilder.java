package app.feed;

import java.util.EnumMap;
import java.util.Map;

/** Builds the tracks of an {@link EffectConfig}: one track per media type. */
public final class EffectConfigBuilder {
    public final Map<MediaType, EffectTrack> tracks = new EnumMap<>(MediaType.class);

    /** Adds track, replacing a track of the same media type. */
    public EffectConfigBuilder addTrack(EffectTrack track) {
        tracks.put(track.mediaType, track);
        return this;
    }
}
