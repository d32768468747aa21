package app.feed;

/** The properties transitions animate. */
public final class AnimationMode {
    public static final AnimationProperty SLIDE = new AnimationProperty("slide");

    private AnimationMode() {
    }
}
