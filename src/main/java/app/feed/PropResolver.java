/*
 * Holds the animatable properties used by transitions, each named by its view property.
 */
package app.feed;

/** The view properties transitions animate. */
public final class PropResolver {
    public static final AnimatableProp OPACITY = new AnimatableProp("alpha");
    public static final AnimatableProp TRANSLATION_Y = new AnimatableProp("translationY");

    private PropResolver() {
    }
}
