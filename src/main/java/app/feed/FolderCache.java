package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/** What the camera roll keeps across its screens (binding 25275): the folder picked last and the media seen in each folder (by id). */
public class FolderCache {
    public Folder selectedFolder;
    /** The device's folders, as the folder picker lists them. */
    public ImmutableList folders;
    public final Map<String, ImmutableList> folderMedia = new HashMap<>();
}
