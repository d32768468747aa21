/*
 * Starts empty or from an existing entry's two fields, so one field can be replaced before
 * building.
 */
package app.feed;

/** Builds an {@link ArtItemEntry}. */
public final class ArtItemEntryBuilder {
    public ArtItemHolder artItem;
    public ItemMetadata metadata;

    public ArtItemEntryBuilder() {}

    public ArtItemEntryBuilder(ArtItemEntry entry) {
        this.artItem = entry.artItem;
        this.metadata = entry.metadata;
    }
}
