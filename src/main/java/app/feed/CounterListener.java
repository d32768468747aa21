package app.feed;

/** Told when a counted task starts and when it finishes (with the bytes it moved). */
public interface CounterListener {
    void onTaskStarted();

    void onTaskFinished(int bytes);
}
