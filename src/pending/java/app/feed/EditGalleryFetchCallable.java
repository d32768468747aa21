/*
 * Wraps one media fetch as a Callable so it can run on an executor; call passes the bundle's media
 * id and URI to the shared fetcher along with a fixed source, a temp directory and a false flag.
 */
package app.feed;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;

import java.util.concurrent.Callable;

/**
 * Fetches the media of an edit gallery bundle.
 */
public final class EditGalleryFetchCallable implements Callable {
    public final EditGalleryIpcBundle mBundle;
    public final EditGalleryDependencies mDependencies;
    public EditGalleryFetchCallable(EditGalleryDependencies dependencies, EditGalleryIpcBundle mIpcBundle) {
        super();
        mDependencies = dependencies;
        mBundle = mIpcBundle;
    }

    @Override
    public Object call() {
        return EditGalleryFetcher.fetch(mDependencies.fetcher, mBundle.mediaId, mBundle.mediaUri, Constants.SOURCE, ShortsTempFileFactory.DEFAULT_DIR, false);
    }
}
