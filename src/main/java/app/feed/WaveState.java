/*
 * Five wave states: interacted, not available, not sent, received and sent.
 */
package app.feed;

public enum WaveState {
    INTERACTED,
    NOT_AVAILABLE,
    NOT_SENT,
    RECEIVED,
    SENT
}
