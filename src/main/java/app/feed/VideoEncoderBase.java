package app.feed;

/** Marker of the device video encoders. */
public interface VideoEncoderBase {
}
