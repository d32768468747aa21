package app.feed;

/** Builds a transition for one transition key. */
public class TransitionBuilder extends TransitionSpec {
    public TransitionBuilder(String transitionKey) {
        super(transitionKey);
    }

    public TransitionBuilder animate(AnimationProperty property) {
        this.property = property;
        return this;
    }

    public TransitionBuilder appearFrom(float value) {
        this.appearFrom = value;
        return this;
    }

    public TransitionBuilder disappearTo(float value) {
        this.disappearTo = value;
        return this;
    }

    /** How the animation runs, and how far it moves the component in from (x, y). */
    public AnimationSpec animationSpec;
    public float translationX;
    public float translationY;

    public TransitionBuilder animationMode(AnimationProperty property) {
        return animate(property);
    }

    public TransitionBuilder translationX(float value) {
        this.translationX = value;
        return this;
    }

    public TransitionBuilder translationY(float value) {
        this.translationY = value;
        return this;
    }
}
