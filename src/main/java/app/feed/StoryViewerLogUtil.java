/*
 * Writes one debug log line that tags the given message with the bucket data controller name.
 */
package app.feed;

public final class StoryViewerLogUtil {
    public static void logBucketEvent(String str) {
        Logger2.debug("StoryViewerDebugLogger", "%s %s", "StoryViewerBucketDataController", str);
    }
}
