/*
 * Keeps the dismissed flag a banner checks during layout; updateState sets it only for update type
 * 0 and ignores every other type.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class DismissState extends StateContainer2 {

    @Comparable(type = 3)
    public boolean dismissed;

    public DismissState() {
    }

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        // Update 0 dismisses the banner.
        if (stateUpdate.type == 0) {
            // Seeded with the current value, then overwritten with TRUE, so the flag ends up true
            // however often the banner is dismissed.
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(Boolean.valueOf(this.dismissed));
            stateHolder.set(Boolean.TRUE);
            this.dismissed = ((Boolean) stateHolder.value).booleanValue();
        }
    }
}
