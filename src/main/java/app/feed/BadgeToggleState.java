/*
 * Holds the badges sheet's one boolean state and flips it when an update of type 0 arrives; any
 * other update type leaves it unchanged.
 */
package app.feed;

public final class BadgeToggleState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;

    @Override
    public final void update(final StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                final StateHolder2 flippedStateHolder = new StateHolderImpl();
                flippedStateHolder.set(this.enabled);
                final Boolean isEnabled = (Boolean) flippedStateHolder.value;
                if (isEnabled != null) {
                    flippedStateHolder.set(!(boolean) isEnabled);
                }
                // Reads the flipped value back into enabled, so false before the update ends as
                // true, and true ends as false.
                this.enabled = (Boolean) flippedStateHolder.value;
                break;
        }
    }
}
