/*
 * When called, looks up a saved video entry by id through the download database helper, returning
 * the entry's result or null when no entry exists.
 */
package app.feed;

import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

import java.util.concurrent.Callable;

public final class SavedVideoLoader implements Callable {
    public final PermalinkController controller;
    public final String videoId;

    public SavedVideoLoader(PermalinkController controller, String videoId) {
        this.controller = controller;
        this.videoId = videoId;
    }

    @Override
    public final Object call() {
        // The query runs on whichever thread invokes call; nothing here moves it elsewhere.
        SavedVideoEntry savedVideoEntry = ((SavedVideoDbHelper) ServiceLocator2.getService(8, 16699, this.controller.injector)).A0B(this.videoId);
        if (savedVideoEntry == null) {
            return null;
        }
        return savedVideoEntry.getResult();
    }
}
