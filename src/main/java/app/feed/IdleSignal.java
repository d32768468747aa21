package app.feed;

/** Told once when the app next turns idle (the set bound to 8366). */
public interface IdleSignal {
    void onIdle();
}
