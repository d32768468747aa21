package app.feed;

import android.util.Range;

/** An effect on a track of the captured video and when it shows (start and end, in ms). */
public final class EffectValue {
    public final Range<Long> timing;
    public final EffectId effectId;

    public EffectValue(Range<Long> timing, EffectId effectId) {
        this.timing = timing;
        this.effectId = effectId;
    }
}
