/*
 * Three AnimationProperty constants. FADE carries the name "alpha", as AnimatedProps.ALPHA does,
 * but the two are separate instances.
 */
package app.feed;

/** The properties transitions animate. */
public final class AnimationMode {
    public static final AnimationProperty SLIDE = new AnimationProperty("slide");
    public static final AnimationProperty SCALE = new AnimationProperty("scale");
    public static final AnimationProperty FADE = new AnimationProperty("alpha");

    private AnimationMode() {
    }
}
