package app.feed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Safe browsing's state in one browser: the threats found by url, and the warning waiting on the worker thread. */
public class SafeBrowsingController {
    public final Map<String, ThreatType> threatTypes = new ConcurrentHashMap<>();
    public final HandlerThread workerThread = new HandlerThread("SafeBrowsingWarning");
    public Handler workerHandler;
    public Runnable pendingWarning;
    public Integer requestCode;
    public String lastUrl;
    public SafeBrowsingWarningCallback warningCallback;
}
