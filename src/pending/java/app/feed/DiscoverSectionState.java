/*
 * State for a discover section: an impression-logged flag that can be shared across copies, and a
 * wizard-enabled Boolean. An update of type 0 replaces wizardEnabled with the ref holder's value;
 * other update types leave the state unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSectionState extends StateContainer2 {
    @Comparable(type = 13)
    public AtomicBoolean impressionLogged;
    @Comparable(type = 13)
    public Boolean wizardEnabled;

    public DiscoverSectionState() {
    }

    @Override
    public final void updateState(StateUpdate update) {
        if (update.type == 0) {
            RefHolder holder = new RefHolderImpl();
            holder.set(this.wizardEnabled);
            // The value read back below is whatever this last set left in the holder, here true.
            holder.set(true);
            this.wizardEnabled = (Boolean) holder.value;
        }
    }
}
