package app.feed;

/** The viewport-view counters kept per feed edge: time in view (VPVD) and view counts by version. */
public enum VpvCounterType {
    VPVD,
    VPV_COUNT,
    VPV_COUNT_V2,
    VPV_COUNT_V3,
    VPV_COUNT_V4,
}
