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
}
