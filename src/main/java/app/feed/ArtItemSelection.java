package app.feed;

/** The art item the user is working on, or null. */
public final class ArtItemSelection {
    public ArtItemHolder activeItem;
}
