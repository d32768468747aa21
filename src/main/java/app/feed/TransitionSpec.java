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

    public static Timing timing(int durationMs) {
        return new Timing(durationMs);
    }
}
