package app.feed;

/** How good the data connection is, from its bandwidth or latency; UNKNOWN before any measure. */
public enum ConnectionClass {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    DEGRADED,
    UNKNOWN
}
