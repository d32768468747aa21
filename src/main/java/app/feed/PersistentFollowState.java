/*
 * Holds the three boolean flags behind the video header follow control and changes one of them
 * when a state update arrives.
 */
package app.feed;

public final class PersistentFollowState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEligible;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFollowing;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelected;

    @Override
    public final void applyUpdate(StateUpdate update) {
        Object[] objArr = update.args;
        // The update type chooses the flag: Integer.MIN_VALUE plus 0, 1 or 2 sets isEligible,
        // isFollowing or isSelected. Any other type is ignored. args[0] must be a Boolean, or the
        // cast throws.
        switch (update.type) {
            case -2147483648:
                this.isEligible = ((Boolean) objArr[0]).booleanValue();
                return;
            case Integer.MIN_VALUE | 1:
                this.isFollowing = ((Boolean) objArr[0]).booleanValue();
                return;
            case Integer.MIN_VALUE | 2:
                this.isSelected = ((Boolean) objArr[0]).booleanValue();
                return;
            default:
                return;
        }
    }
}
