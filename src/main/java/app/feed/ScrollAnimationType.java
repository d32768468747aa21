/*
 * Turns a step number into an animation name: any step other than 1 to 3 gives NO_ANIMATION, and a
 * null step throws on unboxing.
 */
package app.feed;

public final class ScrollAnimationType {
    public static String getAnimationName(Integer step) {
        switch (step) {
            case 1:
                return "DEFAULT_SMOOTH_SCROLL";
            case 2:
                return "VIEWPORT_WIDTH_SLIDE";
            case 3:
                return "PAN_AND_CROSSFADE";
            default:
                return "NO_ANIMATION";
        }
    }
}
