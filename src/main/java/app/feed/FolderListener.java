package app.feed;

import java.util.List;

/** Told the media-store folders MediaLoader found (Folders), or that the query failed. */
public interface FolderListener {
    void onFoldersLoaded(List<Folder> folders);

    void onFoldersFailed(Throwable error);
}
