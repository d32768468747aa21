package X;

import app.feed.AttributeKey;
import app.feed.AttributeValue;
import app.feed.Dimensions;

/**
 * How the camera's clips are transcoded: the target size, the camera they come from, the encoder
 * flags, and the codec and quality when a caller picks them (null: the transcoder's defaults).
 */
public final class TranscodeInput implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final int flags;
    public final String cameraId;
    public final Dimensions size;
    public final String codecName;
    public final Integer quality;

    public TranscodeInput(TranscodeInputBuilder builder) {
        this.flags = builder.flags;
        this.cameraId = builder.cameraId;
        this.size = builder.size;
        this.codecName = builder.codecName;
        this.quality = builder.quality;
    }
}
