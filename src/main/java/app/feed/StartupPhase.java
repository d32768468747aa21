/*
 * Startup phases, each carrying the uptime at which it was recorded.
 */
package app.feed;

public enum StartupPhase {
    INIT_SHARED_LIB_START,
    INIT_SHARED_LIB_END,
    INIT_NATIVE_LIB_START,
    INIT_NATIVE_LIB_END,
    LOAD_DEX_START,
    LOAD_DEX_END;
    
    public long mTimestamp;
}
