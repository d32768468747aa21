package app.feed;

/** Told how far a layer was moved off its place (negative: it was pulled up over its neighbours). */
public interface ElevationListener {
    void onOffsetChanged(float offset);
}
