/*
 * Holds a query key and its parameter map, which is empty by default.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class QueryParams {
    public String key;
    public ImmutableMap params = ImmutableMap.of();
}
