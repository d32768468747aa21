// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): what plays an
// animation.
package app.feed;

public interface AnimationPlayer {
    void start();

    void pause();

    /** How many times the animation plays; Integer.MAX_VALUE repeats it without end. */
    AnimationPlayer setRepeatCount(int count);
}
