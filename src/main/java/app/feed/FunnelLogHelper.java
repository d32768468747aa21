/*
 * Writes funnel log entries: toExtras copies a string map into AnalyticsParams, logExtras adds
 * each pair as a key=value tag and then all pairs as params, and logOncePerKey logs an action,
 * optionally only once per key while that key stays in a set the caller owns.
 */
package app.feed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class FunnelLogHelper {
    /**
     * Copies every entry; an empty map gives empty params.
     */
    public static AnalyticsParams toExtras(Map<String, String> extrasMap) {
        AnalyticsParams extras = AnalyticsParams.create();
        for (String key : extrasMap.keySet()) {
            extras.put(key, extrasMap.get(key));
        }
        return extras;
    }

    public static void logExtras(FunnelEvent event, FunnelLogger logger, Map<String, String> extrasMap) {
        // Null or empty extras log nothing. For a map {k=v} the event gets the tag k=v and then a
        // param k with value v.
        if (extrasMap != null && !extrasMap.isEmpty()) {
            for (String key : extrasMap.keySet()) {
                String value = extrasMap.get(key);
                logger.addTag(event, key + "=" + value);
            }
            logger.appendParams(event, toExtras(extrasMap));
        }
    }

    public static synchronized void logOncePerKey(FunnelEvent event, FunnelLogger logger, Set<String> loggedKeys, String key, boolean uniquePerSession, Map<String, String> instances, Map<String, String> extrasMap) {
        String dedupKey;
        synchronized (FunnelLogHelper.class) {
            if (uniquePerSession) {
                dedupKey = key;
            } else {
                dedupKey = null;
            }
            // With uniquePerSession false every call logs; with true the key is logged only if
            // absent from loggedKeys, and it is added before logging, so a later call with the
            // same key is skipped until the set is cleared.
            if (!uniquePerSession || !loggedKeys.contains(dedupKey)) {
                if (uniquePerSession) {
                    loggedKeys.add(dedupKey);
                }
                if (instances == null) {
                    instances = Collections.emptyMap();
                }
                // instancesJson stays null when there are no instances; a map {parent_video_id=v1}
                // becomes the string {"parent_video_id":"v1"}.
                String instancesJson = null;
                if (!instances.isEmpty()) {
                    instancesJson = new JSONObject(instances).toString();
                }
                logger.logAction(event, key, instancesJson, toExtras(instances));
                logExtras(event, logger, extrasMap);
            }
        }
    }
}
