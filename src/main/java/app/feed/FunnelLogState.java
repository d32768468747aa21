/*
 * Holds the page and profile ids for funnel logging, together with a FunnelLogger taken from the
 * injector.
 */
package app.feed;


public final class FunnelLogState {
    public long pageId;
    public long profileId;
    public final FunnelLogger logger;

    public static volatile FunnelLogState instance;

    public FunnelLogState(InjectorContext injector) {
        this.logger = FunnelLogger.getInstance(injector);
    }

    /**
     * Reads both ids at call time; an id that was never set goes out as 0, the long field default.
     */
    public static AnalyticsParams buildLoggingParams(FunnelLogState state) {
        AnalyticsParams params = AnalyticsParams.create();
        long pageId = state.pageId;
        params.putLong("page_id", pageId);
        long profileId = state.profileId;
        params.putLong("profile_id", profileId);
        return params;
    }
}
