/*
 * Holds an ImmutableMap as a KeyedValue, storing the given reference as is.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapWrapper implements KeyedValue {
    public final ImmutableMap map;

    public ImmutableMapWrapper(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }
}
