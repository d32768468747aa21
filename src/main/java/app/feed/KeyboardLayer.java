package app.feed;

/** One keyboard of the transliteration screen: shown by start, hidden by pause, shown again by resume. */
public interface KeyboardLayer {
    void start();

    void pause();

    void resume();
}
