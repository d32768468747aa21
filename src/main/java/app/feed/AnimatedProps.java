/*
 * Shared AnimationProperty constants, each naming one view property by a string. The private
 * constructor keeps the class from being instantiated.
 */
package app.feed;

/** The view properties the component transitions animate. */
public final class AnimatedProps {
    public static final AnimationProperty ALPHA = new AnimationProperty("alpha");
    public static final AnimationProperty X = new AnimationProperty("x");
    public static final AnimationProperty Y = new AnimationProperty("y");
    public static final AnimationProperty SCALE = new AnimationProperty("scale");

    private AnimatedProps() {
    }
}
