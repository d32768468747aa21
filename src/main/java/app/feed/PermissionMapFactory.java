/*
 * Builds unmodifiable maps from each Permission to the values it allows and wraps each map in a
 * LazyValue.
 */
package app.feed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PermissionMapFactory {
    public static LazyValue buildFullAccessMap() {
        Set set = PermissionRegistry.ALL_PERMISSIONS;
        Set set2 = PermissionConstants.FULL_ACCESS_VALUES;
        HashMap hashMap = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Every permission gets a read-only view of the same FULL_ACCESS_VALUES set rather
            // than a copy, so later changes to that set show through.
            hashMap.put((Permission) it.next(), Collections.unmodifiableSet(set2));
        }
        return new LazyValue(Collections.unmodifiableMap(hashMap));
    }

    public static LazyValue buildPackageAccessMap(Set set) {
        HashMap hashMap = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Each permission gets its own one-element set holding "*|all_packages|*"; an empty
            // input set yields an empty map.
            hashMap.put((Permission) it.next(), Collections.unmodifiableSet(new HashSet(Collections.singletonList("*|all_packages|*"))));
        }
        return new LazyValue(Collections.unmodifiableMap(hashMap));
    }
}
