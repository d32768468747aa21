package app.feed;

/** Told when an animation (e.g. a fullscreen transition) has ended. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
