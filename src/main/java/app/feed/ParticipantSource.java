package app.feed;

/** Where a thread participant's entry came from; UNSET when the answer doesn't say. */
public enum ParticipantSource {
    UNSET
}
