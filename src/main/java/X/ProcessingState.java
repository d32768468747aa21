package X;

/** How far an imported clip has got on its way to a playable local file. */
public enum ProcessingState {
    DOWNLOADING,
    TRANSCODING,
    TRANSCODED,
    TRANSCODING_FAILED
}
