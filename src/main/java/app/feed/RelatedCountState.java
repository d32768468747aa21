/*
 * Holds one boolean state flag, hidden, that is changed only through state updates.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class RelatedCountState extends StateContainer {
    @Comparable(type = 3)
    public boolean hidden;

    @Override
    public final void A00(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        // Only updates of type Integer.MIN_VALUE are applied, and their first parameter must be a
        // Boolean; other update types are ignored.
        if (stateUpdate.type == Integer.MIN_VALUE) {
            this.hidden = ((Boolean) objArr[0]).booleanValue();
        }
    }
}
