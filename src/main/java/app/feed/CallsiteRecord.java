/*
 * Mutable entry for one callsite: its last activity and the app-elapsed time it was last seen.
 */
package app.feed;

public final class CallsiteRecord {
    public String activity;
    public long lastSeenMs;
    public String callsite;

    public CallsiteRecord(String key) {
        callsite = key;
    }
}
