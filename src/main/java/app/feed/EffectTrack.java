package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/** One track (video or audio) of the captured video: its inputs and the effects on it, by id. */
public final class EffectTrack {
    public final MediaType mediaType;
    public final ImmutableList<MediaSource> inputs;
    /** Changed in place by the effects handler, which then sets the track back on its config. */
    public final Map<EffectId, EffectValue> effects;

    public EffectTrack(TrackBuilder builder) {
        this.mediaType = builder.mediaType;
        this.inputs = ImmutableList.copyOf(builder.inputs);
        this.effects = builder.effects;
    }
}
