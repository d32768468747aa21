/*
 * Keeps one application-wide map from a session key to the feed click parameters reported for it.
 * The instance is created the first time it is asked for.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Per browser session, the feed click's parameters that the landing-page survey reports. */
public final class FeedSurveyController {
    private static volatile FeedSurveyController instance;
    public final Map<String, Map<String, String>> paramsBySession = new HashMap<>();

    public static FeedSurveyController getInstance(InjectorContext injector) {
        // The instance is checked again under the class lock, so two threads racing here still
        // create only one.
        if (instance == null) {
            synchronized (FeedSurveyController.class) {
                if (instance == null) {
                    instance = new FeedSurveyController();
                }
            }
        }
        return instance;
    }
}
