package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The upload SDK's queue of uploads, by id, and the listeners told when one changes state.
 */
public final class UploadManager2 {

    /** Told when an upload changes state ("queued", "running", "done", "failed"). */
    public interface Listener {
        void onUploadStateChanged(String uploadId, String state);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final List<String> queuedUploads = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void enqueue(String uploadId) {
        queuedUploads.add(uploadId);
        notifyState(uploadId, "queued");
    }

    public void notifyState(String uploadId, String state) {
        for (Listener listener : listeners) {
            listener.onUploadStateChanged(uploadId, state);
        }
    }
}
