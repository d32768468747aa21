package X;

import app.feed.AttributeKey;
import app.feed.AttributeValue;

import com.facebook.lasso.data.configuration.CapturedMedia;

/** What the camera is opened with before capturing: the clip to edit, if any. */
public final class PrecaptureConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final CapturedMedia media;

    public PrecaptureConfiguration(CapturedMedia media) {
        this.media = media;
    }
}
