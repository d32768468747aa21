/*
 * Pairs a raw-typed Map and List in fields that stay reassignable.
 */
package app.feed;

import java.util.List;
import java.util.Map;

public final class ResultBundle {
    public Map valuesByKey;
    public List items;

    public ResultBundle(Map map, List list) {
        this.valuesByKey = map;
        this.items = list;
    }
}
