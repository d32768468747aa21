/*
 * Stand-in for Google Play services' Safe Browsing API (SafetyNet lookupUri), whose threat lists
 * live on Google's servers. Here the threat list is local and empty; a test's own call to
 * addThreat lists a host. A lookup answers the listed threats of the asked types for the url's host.
 */
package app.feed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UrlSafetyApi {
    public static final int SOCIAL_ENGINEERING = 4;
    public static final int POTENTIALLY_HARMFUL_APPLICATION = 5;
    public static final Object API = new Object();
    public static final LookupService lookupService = new LookupService();
    private static final Map<String, Set<Integer>> THREATS = new ConcurrentHashMap<>();

    private UrlSafetyApi() {}

    public static void addThreat(String host, int threatType) {
        THREATS.computeIfAbsent(host, h -> ConcurrentHashMap.newKeySet()).add(threatType);
    }

    public interface ResultCallback {
        void onResult(LookupResult result);
    }

    public static final class LookupResult {
        public final boolean success;
        public final List<Integer> threats;

        LookupResult(boolean success, List<Integer> threats) {
            this.success = success;
            this.threats = threats;
        }
    }

    public static final class PendingLookup {
        private final LookupResult result;

        PendingLookup(LookupResult result) {
            this.result = result;
        }

        public void setResultCallback(ResultCallback callback) {
            callback.onResult(result);
        }
    }

    public static final class LookupService {
        public PendingLookup lookupUri(CastApiClient client, List<Integer> threatTypes, String url) {
            if (client == null || !client.isConnected()) {
                return new PendingLookup(new LookupResult(false, new ArrayList<>()));
            }
            List<Integer> found = new ArrayList<>();
            Set<Integer> listed = THREATS.get(String.valueOf(Uri.parse(url).getHost()));
            if (listed != null) {
                for (Integer type : threatTypes) {
                    if (listed.contains(type)) {
                        found.add(type);
                    }
                }
            }
            return new PendingLookup(new LookupResult(true, found));
        }
    }
}
