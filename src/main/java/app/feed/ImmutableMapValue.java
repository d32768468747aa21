/*
 * Value wrapping an immutable map together with that map's own key set.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class ImmutableMapValue extends ValueBase {
    public final ImmutableSet keys;
    public final ImmutableMap map;

    public ImmutableMapValue(ImmutableMap immutableMap) {
        // keySet() runs before the map's null check, so a null map throws NullPointerException on
        // this line rather than in checkNotNull.
        ImmutableSet keySet = immutableMap.keySet();
        Preconditions.checkNotNull(keySet);
        this.keys = keySet;
        Preconditions.checkNotNull(immutableMap);
        this.map = immutableMap;
    }
}
