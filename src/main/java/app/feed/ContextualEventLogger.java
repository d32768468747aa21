/*
 * Wraps another AnalyticsEventSink2. It builds a fresh parameter map for each event from a fixed
 * media_type entry, the caller's params and the current process importance, then forwards the
 * event. now() passes straight through.
 */
package app.feed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class ContextualEventLogger implements AnalyticsEventSink2 {
    public final Context context;
    public final AnalyticsEventSink2 delegate;
    public final UploadManager2 config;
    public final Map defaultParams;

    public ContextualEventLogger(Context context, AnalyticsEventSink2 delegate, UploadManager2 config) {
        this.context = context;
        this.delegate = delegate;
        this.config = config;
        this.defaultParams = new HashMap();
        this.defaultParams.put("media_type", "video");
    }

    public final void logEvent(String name, Map params) {
        // A new map is built each time, so neither defaultParams nor the caller's map is modified.
        // Caller params are applied after the defaults and override them, and process_importance
        // is written last, overriding any caller value under that key.
        AbstractMap map = new HashMap();
        map.putAll(this.defaultParams);
        if (params != null) {
            map.putAll(params);
        }
        ActivityManager.RunningAppProcessInfo p = ProcessUtils.getCurrentProcessInfo(this.context);
        // When no process info is found, the importance is reported as "0".
        map.put("process_importance", Integer.toString(p != null ? p.importance : 0));
        this.delegate.logEvent(name, map);
    }

    public final long now() {
        return this.delegate.now();
    }
}
