/*
 * Groups transitions to run in parallel. The set has no transition key of its own.
 */
package app.feed;

import java.util.Arrays;
import java.util.List;

/** Transitions that run together (TransitionSpec.parallel). */
public final class TransitionSet extends TransitionSpec {
    public final List<TransitionSpec> transitions;

    public TransitionSet(TransitionSpec... transitions) {
        super(null);
        // Arrays.asList gives a fixed-size list backed by the given array.
        this.transitions = Arrays.asList(transitions);
    }
}
