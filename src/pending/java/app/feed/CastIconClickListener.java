/*
 * Handles a click on the cast glyph button: it logs a cast_icon_clicked analytics event, then
 * starts casting when prompt data is available. The logger and analytics service come from the
 * service locator, and the video id and player origin come from the button's prompt provider; any
 * of these may be null. Logging happens only when the event is enabled, while the launch check
 * re-reads the provider and runs regardless of logging.
 */
package app.feed;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;
import com.facebook.video.tv.ui.TVGlyphButton;

public final class CastIconClickListener implements View.OnClickListener {
    public final TVGlyphButton button;

    public CastIconClickListener(TVGlyphButton tVGlyphButton) {
        this.button = tVGlyphButton;
    }

    @Override
    public final void onClick(View view) {
        PromptDataProvider promptDataProvider = this.button.promptDataProvider;
        // A missing provider leaves promptInfo null, which in turn makes the video id and origin
        // below null.
        VideoPlaybackParams promptInfo = promptDataProvider != null ? promptDataProvider.getPromptInfo() : null;
        CastAvailabilityLogger castAvailabilityLogger = (CastAvailabilityLogger) ServiceLocator2.getService(0, 25113, this.button.injector);
        String str = promptInfo != null ? promptInfo.videoId : null;
        PlayerOrigin playerOrigin = promptInfo != null ? promptInfo.playerOrigin : null;
        AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) ServiceLocator2.getService(0, 8610, castAvailabilityLogger.loggerProvider);
        AnalyticsEvent5 event = analyticsLogger6.createEvent("cast_icon_clicked");
        USLEBaseShapeEvent loggerEvent = new USLEBaseShapeEvent(event);
        if (loggerEvent.isEnabled()) {
            loggerEvent.withLong(CastAvailabilityLogger.parseVideoId(str), 72);
            loggerEvent.withString(playerOrigin != null ? playerOrigin.origin : null, 297);
            loggerEvent.withString(playerOrigin != null ? playerOrigin.subOrigin : null, 299);
            loggerEvent.withString(playerOrigin != null ? playerOrigin.subOrigin : null, 296);
            // The counter value from before the increment is logged.
            Long eventCount = castAvailabilityLogger.eventCounter;
            // For example, a counter at 5 is stored back as 6 while 5 goes into the event.
            castAvailabilityLogger.eventCounter = eventCount.longValue() + 1L;
            loggerEvent.withLong(eventCount, 9);
            loggerEvent.withDouble((double) castAvailabilityLogger.clock.now(), 0);
            loggerEvent.log();
        }
        TVGlyphButton tVGlyphButton = this.button;
        PromptDataProvider promptDataProvider2 = tVGlyphButton.promptDataProvider;
        // Launch needs both a provider and non-null prompt info; getPromptInfo is called again
        // here rather than reusing the earlier value.
        if (promptDataProvider2 != null && promptDataProvider2.getPromptInfo() != null) {
            tVGlyphButton.castLauncher.launch(tVGlyphButton.getContext(), tVGlyphButton.promptDataProvider, tVGlyphButton.castSource);
        }
    }
}
