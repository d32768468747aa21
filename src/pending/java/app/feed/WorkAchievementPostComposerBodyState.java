/*
 * State for the composer body: a text watcher and a line count, and only the line count changes
 * through state updates.
 */
package app.feed;

public final class WorkAchievementPostComposerBodyState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerTextWatcher textWatcher;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int lines;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        Object newValue;
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                newValue = params[0];
                break;
            case 0:
                StateHolder2 stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(lines);
                stateHolderImpl.set(((Integer) params[0]).intValue());
                newValue = stateHolderImpl.value;
                break;
            default:
                return;
        }

        lines = ((Integer) newValue).intValue();
    }
}
