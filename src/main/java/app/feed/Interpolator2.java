package app.feed;

/** Maps how far a transition has gone (0 to 1) to how far its effect goes. */
public interface Interpolator2 {
    float getInterpolation(float fraction);
}
