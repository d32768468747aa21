package app.feed;

/** Completes an interstitial: the listener set on it is told once. */
public final class CompletionHandler {
    public Runnable listener;
    public boolean completed;

    public void complete() {
        if (completed) {
            return;
        }
        completed = true;
        if (listener != null) {
            listener.run();
        }
    }
}
