package app.feed;

/** A spring listener that hears nothing until a subclass overrides what it needs. */
public abstract class ProgressBase implements SpringUpdateListener {
    @Override
    public void onSpringUpdate(Spring spring) {
    }

    @Override
    public void onSpringStart(Spring spring) {
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }
}
