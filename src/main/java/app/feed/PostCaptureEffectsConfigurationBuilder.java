package app.feed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link PostCaptureEffectsConfiguration}, empty or starting from an existing one. */
public final class PostCaptureEffectsConfigurationBuilder {
    public EffectConfig effectConfig;
    /** The names of the colour filters, in the order they apply. */
    public final List<String> filters = new ArrayList<>();
    /** The overlay images laid over the video, bottom first. */
    public final List<Uri> overlays = new ArrayList<>();

    public PostCaptureEffectsConfigurationBuilder() {}

    public PostCaptureEffectsConfigurationBuilder(PostCaptureEffectsConfiguration configuration) {
        this.effectConfig = configuration.effectConfig;
        this.filters.addAll(configuration.filters);
        this.overlays.addAll(configuration.overlays);
    }
}
