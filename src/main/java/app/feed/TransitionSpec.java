package app.feed;

/** A transition of the components carrying a transition key: the property animated, where it appears from and leaves to, and its timing. */
public class TransitionSpec {
    /** An animator that runs for a fixed time. */
    public static final class Timing {
        public final int durationMs;

        public Timing(int durationMs) {
            this.durationMs = durationMs;
        }
    }

    public final String transitionKey;
    public AnimationProperty property;
    public float appearFrom = Float.NaN;
    public float disappearTo = Float.NaN;
    public Timing animator;

    protected TransitionSpec(String transitionKey) {
        this.transitionKey = transitionKey;
    }

    public static TransitionBuilder create(String transitionKey) {
        return new TransitionBuilder(transitionKey);
    }

    /** A transition for a key looked up in scope (keys are global in this tree). */
    public static TransitionBuilder create(TransitionKeyScope scope, String transitionKey) {
        return new TransitionBuilder(transitionKey);
    }

    public static TransitionSet parallel(TransitionSpec... transitions) {
        return new TransitionSet(transitions);
    }

    public static Timing timing(int durationMs) {
        return new Timing(durationMs);
    }

    /** The transitions of a set made by newTransitionSpec (empty for a single transition). */
    public final java.util.List<TransitionSpec> transitions = new java.util.ArrayList<>();

    public static TransitionBuilder newTransition(String transitionKey) {
        return create(transitionKey);
    }

    /** Several transitions run together. */
    public static TransitionSpec newTransitionSpec(TransitionBuilder... parts) {
        TransitionSpec set = new TransitionSpec(null);
        set.transitions.addAll(java.util.Arrays.asList(parts));
        return set;
    }
}
