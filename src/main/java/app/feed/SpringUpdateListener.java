package app.feed;

/** Hears a spring: each step, the start of a move from rest, the arrival at rest. */
public interface SpringUpdateListener {
    void onSpringUpdate(Spring spring);

    void onSpringStart(Spring spring);

    void onSpringAtRest(Spring spring);
}
