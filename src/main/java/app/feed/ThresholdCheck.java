package app.feed;

import com.facebook.common.util.TriState;

/**
 * One of the checks evaluated by a GatingState.
 */
public interface ThresholdCheck {
    /**
     * Evaluates the check for the given generation.
     *
     * @param requirement The current generation of the gate.
     * @return TriState.YES when the check passes; TriState.UNSET or TriState.NO otherwise.
     */
    TriState evaluate(int requirement);
}
