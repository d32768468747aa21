package app.feed;

import java.util.Map;

/** A screen part that adds its own parameters to the screen's analytics. */
public interface ViewDelegate {
    Map getExtraAnalyticsParams();
}
