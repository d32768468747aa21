package X;

/** Messages that carry a clip; MEDIA's payload is the CapturedMedia that replaces the clip with the same client id. */
public final class MediaKeys {
    private MediaKeys() {}

    public static final String MEDIA = "ClipMessages.REPLACE_CAPTURED_MEDIA";
}
