/*
 * Wraps one mutable HashMap, created empty, for entries shared between callers.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class EventMapHolder {
    public final Map entries = new HashMap();
}
