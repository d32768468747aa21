package app.feed;

/** Hears a cloud game's start and failure. */
public interface GameEventListener {
    void onGameStarted();

    void onGameError();
}
