package app.feed;

import com.google.common.collect.ImmutableList;

/** The effects, filters and overlays applied to the captured video after capture. */
public final class PostCaptureEffectsConfiguration implements AttributeValue {
    public static final AttributeKey CONFIG_KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "PostCaptureEffectsConfiguration";
        }
    };

    /** The video's tracks and the effects on them, or null before the first effect. */
    public final EffectConfig effectConfig;
    public final ImmutableList<String> filters;
    public final ImmutableList<android.net.Uri> overlays;

    public PostCaptureEffectsConfiguration(PostCaptureEffectsConfigurationBuilder builder) {
        this.effectConfig = builder.effectConfig;
        this.filters = ImmutableList.copyOf(builder.filters);
        this.overlays = ImmutableList.copyOf(builder.overlays);
    }

    public static PostCaptureEffectsConfigurationBuilder toBuilder(PostCaptureEffectsConfiguration configuration) {
        return new PostCaptureEffectsConfigurationBuilder(configuration);
    }
}
