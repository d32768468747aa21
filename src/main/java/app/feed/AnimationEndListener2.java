/*
 * Single-method callback for code that must react once an animation has ended.
 */
package app.feed;

public interface AnimationEndListener2 {
    void onAnimationEnd();
}
