package app.feed;

import android.util.Log;

/** Debug log of the story viewer's launch and data steps. */
public final class StoryViewerLogger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void logWithValue(String tag, String message, String key, Object value) {
        Log.d(tag, message + " " + key + "=" + value);
    }

    /** Logs the message with up to three key/value pairs; a null key ends the list. */
    public static void logWithValues(StoryViewerLogger logger, String tag, String message, String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        StringBuilder text = new StringBuilder(message);
        String[] keys = {key1, key2, key3};
        Object[] values = {value1, value2, value3};
        for (int i = 0; i < keys.length && keys[i] != null; i++) {
            text.append(' ').append(keys[i]).append('=').append(values[i]);
        }
        logger.log(tag, text.toString());
    }
}
