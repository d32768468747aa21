package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;

/**
 * A directory of the upload crash monitor that keeps one file per upload operation, so that
 * uploads that were queued or failed can be found again after the process dies.
 */
public final class UploadOperationStore {
    public final File directory;
    public final String suffix;

    public UploadOperationStore(File directory, String suffix) {
        this.directory = directory;
        this.suffix = suffix;
    }

    public File fileFor(UploadOperation operation) {
        return new File(directory, operation.waterfallId + suffix);
    }

    public synchronized void add(UploadOperation operation) {
        directory.mkdirs();
        try {
            operation.writeToFile(fileFor(operation));
        } catch (Exception e) {
            Logger2.logError("UploadOperationStore", e, "write of %s failed", operation.waterfallId);
        }
    }

    public synchronized void remove(UploadOperation operation) {
        fileFor(operation).delete();
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(suffix)) {
                    file.delete();
                }
            }
        }
    }
}
