/*
 * Logs a resize_started analytics event whose is_trimmed parameter is "true" or "false", taken
 * from the VideoTrimParams payload. Any other payload, or null, logs nothing.
 */
package app.feed;

import com.facebook.lasso.data.configuration.VideoTrimParams;

public final class ResizeStartedLogger extends Action {
    public ScopedProvider2 _UL_mInjectionContext;

    public ResizeStartedLogger(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        if (obj != null && (obj instanceof VideoTrimParams)) {
            VideoTrimParams videoTrimParams = (VideoTrimParams) obj;
            AnalyticsEvent5 event = ((AnalyticsLogger2) ServiceLocator2.get(0, 42003, this._UL_mInjectionContext)).createEvent("resize_started", attributeStore);
            event.addParam("is_trimmed", Boolean.toString(videoTrimParams.mIsTrimmed));
            event.log();
        }
    }
}
