/*
 * Mutable state shared by the selector listeners: the anchor view, the slide-out animation, the
 * input data and the open sheet, plus helpers built from the injector. EventSurfaceLogger reads
 * anchorView, inputData and eventLoggerHelper. FlingDismissListener clears activeSheet and
 * inputData while holding this object's lock.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;

public final class SelectorState {

    public static SingletonHolder instanceHolder;

    public View anchorView;

    public TranslateAnimation slideOutAnimation;

    public EventsPrivacySelectorInputData inputData;

    /**
     * Holds null when no sheet is tracked. A downward fling resets it to null after dismissing.
     */
    public SelectorSheet activeSheet;

    public ScopedProvider2 scope;
    public final Context context;
    public final SurfaceHelper surfaceHelper;
    public final EventsLogger eventsLogger;
    public final EventLoggerHelper eventLoggerHelper;
    public final PrivacyConstants privacyConstants;

    /**
     * Each instance builds its own SurfaceHelper, EventsLogger, EventLoggerHelper and
     * PrivacyConstants from the given injector context.
     */
    public SelectorState(InjectorContext injectorCtx) {
        this.scope = new ScopedProvider2(1, injectorCtx);
        this.context = ContextProvider2.getAppContext(injectorCtx);
        this.surfaceHelper = new SurfaceHelper(injectorCtx);
        this.eventsLogger = new EventsLogger(injectorCtx);
        this.eventLoggerHelper = new EventLoggerHelper(injectorCtx);
        this.privacyConstants = new PrivacyConstants();
    }
}
