/*
 * Starts empty or with an existing state's entries in order; the built state copies this mutable
 * list.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Builds an {@link ArtItemsState}. */
public final class ArtItemsStateBuilder {
    public final List<ArtItemEntry> entries = new ArrayList<>();

    public ArtItemsStateBuilder() {}

    public ArtItemsStateBuilder(ArtItemsState state) {
        entries.addAll(state.entries);
    }
}
