package app.feed;

/** Called back when the user asks to try a failed load again (the loading indicator's retry). */
public interface RetryListener {
    void onRetry();
}
