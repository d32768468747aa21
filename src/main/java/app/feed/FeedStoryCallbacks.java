package app.feed;

import android.os.Looper;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.IOException;

/** What a feed edge needs to inflate its unit from a saved tree file: reader, logging and thread check. */
public final class FeedStoryCallbacks {
    /** Reads a saved tree (the byte range of a file) back as a tree of the given class. */
    public interface TreeDeserializer {
        Object deserializeTree(String path, Class<?> cls, int typeTag, int offset, int length) throws IOException;
    }

    public interface EventLogger {
        void logEvent(String name);
    }

    public static final class ThreadChecker {
        public boolean isOnUiThread() {
            return Looper.myLooper() == Looper.getMainLooper();
        }
    }

    public final QuickPerformanceLogger performanceLogger;
    public final TreeDeserializer treeSerializer;
    public final ThreadChecker threadChecker = new ThreadChecker();
    public final EventLogger eventLogger;

    public FeedStoryCallbacks(QuickPerformanceLogger performanceLogger, TreeDeserializer treeSerializer, EventLogger eventLogger) {
        this.performanceLogger = performanceLogger;
        this.treeSerializer = treeSerializer;
        this.eventLogger = eventLogger;
    }
}
