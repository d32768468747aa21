package app.feed;

/** A folder of the camera roll's folder picker (or the picker's own entry) was tapped, with its media held so far. */
public final class FolderClickEvent {
    public Folder folder;
    /** The folder's media the picker already holds, to show while the folder loads. */
    public com.google.common.collect.ImmutableList mediaItems;
}
