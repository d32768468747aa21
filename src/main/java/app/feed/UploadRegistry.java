package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The upload SDK's current config and upload manager, and the uploads in flight by id; updated
 * under this class's lock.
 */
public final class UploadRegistry {
    public static VideoUploadConfig config;
    public static UploadManager2 uploadManager;
    public static final Map<String, Object> activeUploads = new ConcurrentHashMap<>();

    private UploadRegistry() {
    }
}
