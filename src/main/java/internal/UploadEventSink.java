package internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the upload SDK logs its events.
 */
public final class UploadEventSink {
    public final List<String> events = new ArrayList<>();

    public synchronized void log(String event) {
        events.add(event);
        Log.i("UploadEventSink", event);
    }
}
