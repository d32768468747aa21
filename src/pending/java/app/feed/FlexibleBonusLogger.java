/*
 * Logs a click on a flexible bonus button as an analytics event carrying the button type and the
 * video id.
 */
package app.feed;

import java.util.AbstractMap;
import java.util.HashMap;

public final class FlexibleBonusLogger {
    public ScopedProvider2 serviceHolder;

    public FlexibleBonusLogger(InjectorContext injectorContext) {
        this.serviceHolder = new ScopedProvider2(2, injectorContext);
    }

    public final void logBonusButtonClick(String buttonType, String videoId) {
        AbstractMap map = new HashMap<>();
        map.put("fbb_button_type", buttonType);
        map.put("video_id", videoId);
        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getService(1, 8195, this.serviceHolder);
        // The sink factory is a lazily created shared instance, so the logger looked up here is
        // used only by the call that first creates it.
        if (AnalyticsSinkFactory.instance == null) {
            AnalyticsSinkFactory.instance = new AnalyticsSinkFactory(analyticsLogger5);
        }
        AnalyticsSink analyticsSink = AnalyticsSinkFactory.instance;
        AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4("flexible_bonus_buttons");
        analyticsEvent4.putString("pigeon_reserved_keyword_module", "facecast_fbb");
        analyticsEvent4.putString("facecast_event_name", "facecast_fbb_button_click");
        // The button type and the video id go in as a nested map under facecast_event_extra, not
        // as top-level fields.
        analyticsEvent4.putMap("facecast_event_extra", map);
        analyticsEvent4.putString("pigeon_reserved_keyword_obj_type", "fbobj");
        // The object id is whatever this service lookup returns, cast to String.
        analyticsEvent4.putString("pigeon_reserved_keyword_obj_id", (String) ServiceLocator2.getService(0, 8855, this.serviceHolder));
        analyticsSink.log(analyticsEvent4);
    }
}
