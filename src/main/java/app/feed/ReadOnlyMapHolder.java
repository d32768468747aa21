/*
 * Exposes a map through an unmodifiable view of the one passed in.
 */
package app.feed;

import java.util.Collections;
import java.util.Map;

public final class ReadOnlyMapHolder {

    public Map map;

    public ReadOnlyMapHolder(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
