package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * A React route's render marker (TTI or TTRC, by id and name), with the services it logs through
 * and the route it measures.
 */
public abstract class PerfLoggerBase {
    public String routeName;
    public String moduleName;
    public String uri;

    public abstract ErrorReporter2 getFrameLogger();

    public abstract UptimeClock getNetworkLogger();

    public abstract GatekeeperStore getTraceLogger();

    public abstract QuickPerformanceLogger getPerformanceLogger();

    public abstract int getMarkerId();

    public abstract String getMarkerName();

    /** The route about to render, which the marker's annotations name. */
    public void setRouteInfo(String routeName, String moduleName, String uri) {
        this.routeName = routeName;
        this.moduleName = moduleName;
        this.uri = uri;
    }
}
