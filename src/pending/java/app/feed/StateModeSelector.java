/*
 * Gives an ACTIVE result only when flag4g is true and blocked is false. Every other combination
 * gives INACTIVE, and the third argument is ignored.
 */
package app.feed;

public final class StateModeSelector extends StateResolver2 {
    public StateModeSelector(ExperimentBooleanReader experimentBooleanReader) {
        super(experimentBooleanReader);
    }

    @Override
    public final StateResult2 resolve(boolean flag4g, boolean blocked, boolean extra) {
        if (flag4g && !blocked) {
            return new StateResult2(Constants.ACTIVE);
        }
        return new StateResult2(Constants.INACTIVE);
    }
}
