package app.feed;

/** Whether encoded image data still holds its bytes. */
public enum ReferenceState {
    HAS_REFERENCE,
    CLOSED
}
