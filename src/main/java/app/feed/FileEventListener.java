package app.feed;

import java.io.File;

/**
 * Callback receiving {@link File} notifications.
 */
public interface FileEventListener {

    /**
     * No method declares checked exceptions, so implementations must handle their own I/O
     * failures.
     */
    void onFileAdded(File file);

    void onFileRemoved(File file);

    void onFileChanged(File file);
}
