package app.feed;

/** Hears each line that a Looper logs around the messages it dispatches. */
public interface TraceListener {
    void onMessage(String message);
}
