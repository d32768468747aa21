package app.feed;

/** Holds the player-side listener of an ad-break state machine. */
public interface AdBreakProvider {
    AdBreakStateListener2 getListener();

    void addListener(AdBreakStateListener2 listener);

    void removeListener(AdBreakStateListener2 listener);
}
