package app.feed;

/** Told about the states of a video encoder, on the Handler it was registered with. */
public interface EncoderCallback {
}
