package X;

import app.feed.AnalyticsEvent5;
import app.feed.AttributeStore;
import app.feed.InjectorContext;

import com.facebook.analytics.AnalyticsClientModule;

/** Starts the camera's analytics events, tagged with the clip's capture source when there is a session. */
public final class EventBuilderFactory {
    private final InjectorContext injector;

    public EventBuilderFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public AnalyticsEvent5 create(String eventName, AttributeStore data) {
        AnalyticsEvent5 event = AnalyticsClientModule.A02(injector).obtainEvent(eventName);
        CaptureSession session = (CaptureSession) data.get(CaptureSession.KEY);
        if (session != null && session.captureSource != null) {
            event.put("capture_source", session.captureSource.name());
        }
        return event;
    }
}
