package app.feed;

import X.CaptureSource;

import com.facebook.youth.camera.configuration.gif.GfycatGif;

/** Builds a {@link MediaConfiguration}, empty or starting from an existing one. */
public final class MediaConfigurationBuilder {
    public GfycatGif gif;
    public Integer mediaType;
    public CaptureSource source;

    public MediaConfigurationBuilder() {}

    public MediaConfigurationBuilder(MediaConfiguration configuration) {
        this.gif = configuration.gif;
        this.mediaType = configuration.mediaType;
        this.source = configuration.source;
    }
}
