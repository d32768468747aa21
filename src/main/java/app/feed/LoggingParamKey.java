/*
 * Logging parameter keys with fixed wire strings; for example SESSION_ID returns
 * external_session_id from getParamKey.
 */
package app.feed;

public enum LoggingParamKey {
    VIDEO_ITEM_IDENTIFIER("asset_id"),
    SESSION_ID("external_session_id"),
    ENTRY_SOURCE("source"),
    ENTRY_ACTION("entry_action");

    public final String name;

    LoggingParamKey(String name) {
        this.name = name;
    }

    public String getParamKey() {
        return name;
    }
}
