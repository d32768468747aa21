package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The post-capture effects applied to the captured video, in the order they were applied. */
public final class EffectsState implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "EffectsState";
        }
    };

    public final ImmutableList<Effect> effects;

    public EffectsState(List<Effect> effects) {
        this.effects = ImmutableList.copyOf(effects);
    }
}
