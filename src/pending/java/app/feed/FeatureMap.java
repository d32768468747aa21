/*
 * Wraps an immutable map that is empty by default or built from a SectionMapBuilder's inner
 * builder.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class FeatureMap {
    public final ImmutableMap items;

    public FeatureMap() {
        this.items = ImmutableMap.of();
    }

    public FeatureMap(final SectionMapBuilder builder) {
        this.items = builder.builder.build();
    }
}
