package app.feed;

import java.util.Collections;
import java.util.Map;

/**
 * A screen part that names itself in analytics, under either name of the method, and may add
 * parameters (a group id, say) to the events logged on it.
 */
public interface AnalyticsProvider {
    /** The surface's tag in analytics events (its analytics name unless it gives one). */
    default String getAnalyticsTag() {
        return getAnalyticsName();
    }

    default String getAnalyticsName() {
        return Adz();
    }

    /** getAnalyticsName under its other name; a screen that names itself nowhere goes by its class. */
    default String Adz() {
        return getModuleName();
    }

    /** The analytics module the screen belongs to. */
    default String getModuleName() {
        return getClass().getSimpleName();
    }

    /** Parameters added to the events logged on this screen; none unless the screen gives some. */
    default Map getAnalyticsParams() {
        return getLoggingParams();
    }

    default Map getLoggingParams() {
        return getLoggingExtras();
    }

    default Map getLoggingExtras() {
        return Collections.emptyMap();
    }
}
