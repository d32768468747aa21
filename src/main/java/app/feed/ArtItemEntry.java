package app.feed;

/** An art item on the video with what is known about it (such as when it shows). */
public final class ArtItemEntry {
    public final ArtItemHolder artItem;
    public final ItemMetadata metadata;

    public ArtItemEntry(ArtItemEntryBuilder builder) {
        this.artItem = builder.artItem;
        this.metadata = builder.metadata;
    }
}
