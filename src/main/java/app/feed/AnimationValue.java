package app.feed;

/** A value a transition animates a property from or to. */
public final class AnimationValue {
    public final float value;

    private AnimationValue(float value) {
        this.value = value;
    }

    public static AnimationValue of(float value) {
        return new AnimationValue(value);
    }
}
