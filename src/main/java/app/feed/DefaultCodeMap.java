/*
 * Map from codes to subcode sets, prefilled with three codes whose subcode set is null.
 */
package app.feed;

import java.util.HashMap;
import java.util.Set;

public final class DefaultCodeMap extends HashMap<Integer, Set<Integer>> {
    public DefaultCodeMap() {
        put(102, null);
        put(190, null);
        put(412, null);
    }
}
