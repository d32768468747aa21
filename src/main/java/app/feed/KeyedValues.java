/*
 * Holds one map as container state; bindValues ignores the update, so valueMap never changes
 * there.
 */
package app.feed;

import java.util.Map;

public final class KeyedValues extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map valueMap;

    @Override
    public final void bindValues(StateUpdate stateUpdate) {
    }
}
