package app.feed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** Hands the folder query's result (or failure) to the FolderListener that asked MediaLoader for it. */
public final class FolderQueryCallback implements FutureCallback<List<Folder>> {
    public final MediaLoader loader;
    public final FolderListener listener;

    public FolderQueryCallback(MediaLoader loader, FolderListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<Folder> folders) {
        listener.onFoldersLoaded(folders);
    }

    @Override
    public void onFailure(Throwable error) {
        listener.onFoldersFailed(error);
    }
}
