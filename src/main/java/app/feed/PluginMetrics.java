package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * Where ComponentResolver reports its plugin-list requests (binding 40970, one per application).
 * Each request gets a RequestStats; the latest request of each list is kept, open or finished, and
 * a finished one is added to its list's totals (a request whose plugin threw never finishes). One
 * plugin call in sampleRate is timed, chosen by its random call id; a rate of 0 or less turns the
 * metrics off, and startRequest then gives no stats.
 */
public final class PluginMetrics {
    /** Totals of one plugin list over its finished requests. */
    public static final class ListTotals {
        public int requests;
        /** Requests that ended with no result. */
        public int empty;
        public int attempts;
        public int passes;
        public int hits;
        public long nanos;
    }

    /** The sampled calls of one plugin: its predicates (matches) and its gets. */
    public static final class PluginTimings {
        public int predicates;
        public int matched;
        public int gets;
        /** Gets that threw or gave null. */
        public int misses;
        /** Predicates and gets that threw. */
        public int failures;
        public long nanos;
    }

    public final int sampleRate;
    private final Map<Integer, String> openRequests = new HashMap<>();
    private final Map<String, RequestStats> latest = new HashMap<>();
    private final Map<String, ListTotals> totals = new HashMap<>();
    /** The plugin of each sampled call whose record is still to come. */
    private final Map<Integer, Integer> sampledCalls = new HashMap<>();
    private final Map<Integer, PluginTimings> timings = new HashMap<>();

    public PluginMetrics(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public synchronized RequestStats startRequest(String name, String sessionId, int requestId) {
        if (sampleRate <= 0) {
            return null;
        }
        RequestStats stats = new RequestStats();
        stats.startTime = System.nanoTime();
        openRequests.put(requestId, name);
        latest.put(name, stats);
        return stats;
    }

    public synchronized void finishRequest(int requestId, boolean empty, RequestStats stats) {
        String name = openRequests.remove(requestId);
        if (stats == null || name == null) {
            return;
        }
        stats.endTime = System.nanoTime();
        ListTotals list = totals.get(name);
        if (list == null) {
            list = new ListTotals();
            totals.put(name, list);
        }
        list.requests++;
        if (empty) {
            list.empty++;
        }
        list.attempts += stats.attempts;
        list.passes += stats.passes;
        list.hits += stats.hits;
        list.nanos += stats.endTime - stats.startTime;
    }

    public boolean shouldSampleStart(int pluginId, int callId, String name, String sessionId) {
        return sample(pluginId, callId);
    }

    public boolean shouldSampleGet(int pluginId, int callId, String name, String sessionId) {
        return sample(pluginId, callId);
    }

    private synchronized boolean sample(int pluginId, int callId) {
        if (sampleRate <= 0 || callId % sampleRate != 0) {
            return false;
        }
        sampledCalls.put(callId, pluginId);
        return true;
    }

    public synchronized void recordPredicate(int callId, boolean matched, Throwable error, long nanos) {
        PluginTimings plugin = sampledPlugin(callId);
        if (plugin != null) {
            plugin.predicates++;
            if (matched) {
                plugin.matched++;
            }
            record(plugin, error, nanos);
        }
    }

    /** miss: the get threw or gave null. */
    public synchronized void recordGet(int callId, boolean miss, Throwable error, long nanos) {
        PluginTimings plugin = sampledPlugin(callId);
        if (plugin != null) {
            plugin.gets++;
            if (miss) {
                plugin.misses++;
            }
            record(plugin, error, nanos);
        }
    }

    private PluginTimings sampledPlugin(int callId) {
        Integer pluginId = sampledCalls.remove(callId);
        if (pluginId == null) {
            return null;
        }
        PluginTimings plugin = timings.get(pluginId);
        if (plugin == null) {
            plugin = new PluginTimings();
            timings.put(pluginId, plugin);
        }
        return plugin;
    }

    private static void record(PluginTimings plugin, Throwable error, long nanos) {
        if (error != null) {
            plugin.failures++;
        }
        plugin.nanos += nanos;
    }

    /** The latest request of a list, or null before its first. */
    public synchronized RequestStats latest(String name) {
        return latest.get(name);
    }

    /** A list's totals, or null before its first finished request. */
    public synchronized ListTotals totals(String name) {
        return totals.get(name);
    }

    /** A plugin's sampled calls, or null before its first. */
    public synchronized PluginTimings timings(int pluginId) {
        return timings.get(pluginId);
    }
}
