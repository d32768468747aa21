package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * What sending a lead form gave, by the ad's form key, one per application: the send status
 * ("SUCCESS"...) and the thank-you text the answer carried, so that a form opened again shows them.
 */
public final class ThankYouTextHelper {
    public static volatile ThankYouTextHelper instance;
    public final Map<String, String> statusByKey = new HashMap<>();
    public final Map<String, String> thankYouTextByKey = new HashMap<>();

    public static ThankYouTextHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ThankYouTextHelper.class) {
                if (instance == null) {
                    instance = new ThankYouTextHelper();
                }
            }
        }
        return instance;
    }
}
