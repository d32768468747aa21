/*
 * Holds the two once-only logging flags of the full-screen warning and applies queued state
 * updates: type 0 sets impressionLogged, type 1 sets filterShownLogged, and other types are
 * ignored.
 */
package app.feed;

public final class FullScreenWarningState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean filterShownLogged;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean impressionLogged;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {

        // Each branch seeds the holder with the old value and then overwrites it with true, so
        // these updates only ever set a flag to true.
        int type = stateUpdate.type;
        if (type != 0) {
            if (type == 1) {
                StateHolder holder = new StateHolderImpl();
                holder.set(this.filterShownLogged);
                holder.set(true);
                this.filterShownLogged = ((Boolean) holder.value).booleanValue();
            }

        } else {
            StateHolder holder = new StateHolderImpl();
            holder.set(this.impressionLogged);
            holder.set(true);
            this.impressionLogged = ((Boolean) holder.value).booleanValue();
        }
    }
}
