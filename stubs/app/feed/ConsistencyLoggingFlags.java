package app.feed;

/**
 * Stand-in for the native mobile-config manager holder (libmobileconfig), binding 16650: the
 * native side refreshes the configs (all of them, or those that the server pushed in an emergency).
 * Here it keeps the user it refreshes for and how often each refresh was asked for (and when, for
 * the emergency one).
 */
public final class ConsistencyLoggingFlags {
    static final ConsistencyLoggingFlags INSTANCE = new ConsistencyLoggingFlags();

    private String userId;
    private long lastEmergencyPushUpdateMs = -1;
    private int emergencyPushUpdates;
    private int configUpdates;

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void updateEmergencyPushConfigs() {
        lastEmergencyPushUpdateMs = System.currentTimeMillis();
        emergencyPushUpdates++;
    }

    /** Refreshes every config; true when the refresh went through. */
    public synchronized boolean updateConfigs() {
        configUpdates++;
        return true;
    }

    public synchronized int getConfigUpdates() {
        return configUpdates;
    }

    public synchronized long getLastEmergencyPushUpdateMs() {
        return lastEmergencyPushUpdateMs;
    }

    public synchronized int getEmergencyPushUpdates() {
        return emergencyPushUpdates;
    }

    /** Its state as JSON, for a bug report. */
    public synchronized org.json.JSONObject getConsistencyLoggingFlagsJSON() throws org.json.JSONException {
        return new org.json.JSONObject()
                .put("userId", userId == null ? org.json.JSONObject.NULL : userId)
                .put("lastEmergencyPushUpdateMs", lastEmergencyPushUpdateMs)
                .put("emergencyPushUpdates", emergencyPushUpdates)
                .put("configUpdates", configUpdates);
    }
}
