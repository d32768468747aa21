package app.feed;

import java.util.List;

/** Told the media-store folders MediaLoader found (AlbumItems), or that the query failed. */
public interface FolderListener {
    void onFoldersLoaded(List<AlbumItem> folders);

    void onFoldersFailed(Throwable error);
}
