package app.feed;

import X.CaptureSource;

import com.facebook.youth.camera.configuration.gif.GfycatGif;

/** The media the camera works on when it comes from elsewhere than the camera (a picked GIF). */
public final class MediaConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "MediaConfiguration";
        }
    };

    public final GfycatGif gif;
    /** The kind of media, one of Constants' media types. */
    public final Integer mediaType;
    public final CaptureSource source;

    public MediaConfiguration(MediaConfigurationBuilder builder) {
        this.gif = builder.gif;
        this.mediaType = builder.mediaType;
        this.source = builder.source;
    }
}
