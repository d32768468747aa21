package app.feed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

public final class QueryParams {
    public String key;
    /**
     * params starts as the empty map, not null; key starts null.
     */
    public ImmutableMap params = RegularImmutableMap.EMPTY;
}
