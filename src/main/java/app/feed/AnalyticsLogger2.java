package app.feed;

import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

/**
 * The camera's analytics: its events carry, besides their own values, how many clips the camera
 * holds and how long they are together. The class bound to its id (42003) is ActionLogger6.
 */
public class AnalyticsLogger2 {
    private final InjectorContext injector;

    public AnalyticsLogger2(InjectorContext injector) {
        this.injector = injector;
    }

    public AnalyticsEvent5 createEvent(String name, AttributeView attributes) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, injector)).obtainEvent(name);
        MultipleCaptureConfiguration capture = attributes == null ? null : attributes.get(MultipleCaptureConfiguration.KEY);
        if (capture != null) {
            event.put("clip_count", capture.mCapturedMediaStack.size());
            event.put("captured_duration_ms", capture.mCapturedDuration);
        }
        return event;
    }
}
