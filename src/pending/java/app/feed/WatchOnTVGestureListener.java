/*
 * Gesture callbacks for the watch-on-TV prompt where only a fling does anything: it logs a sampled
 * dismiss event and resets the prompt. Every other callback is a no-op, and each other boolean
 * callback returns false.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class WatchOnTVGestureListener implements GestureDetector.OnGestureListener {
    public final WatchOnTVPrompt prompt;

    public WatchOnTVGestureListener(WatchOnTVPrompt watchOnTVPrompt) {
        this.prompt = watchOnTVPrompt;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    /**
     * Returns true to report the fling as handled. Unlike the click listener, logging does not
     * depend on a source: a missing source or playback info leaves the video id and origin fields
     * null, and the event is still created.
     */
    @Override
    public final boolean onFling(MotionEvent eventEnd, MotionEvent motionEvent, float f, float f2) {
        PromptDataProvider provider = this.prompt.promptSource;
        VideoPlaybackParams promptInfo = provider != null ? provider.getPromptInfo() : null;
        String str = promptInfo != null ? promptInfo.videoId : null;
        PlayerOrigin playerOrigin = promptInfo != null ? promptInfo.playerOrigin : null;
        CastAvailabilityLogger castLogger = (CastAvailabilityLogger) ServiceLocator2.getService(5, 25113, this.prompt.serviceLocator);
        AnalyticsEvent5 createEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, castLogger.loggerProvider)).createEvent("cast_prompt_dismissed");
        USLEBaseShape0S0000000 eventLogger = new USLEBaseShape0S0000000(createEvent);
        // Fields are filled only when the event is sampled; the origin id goes into both of the
        // last two slots.
        if (eventLogger.isSampled()) {
            String str2;
            eventLogger.withLong(CastAvailabilityLogger.parseVideoId(str), 72);
            if (playerOrigin != null) {
                str2 = playerOrigin.originName;
            } else {
                str2 = null;
            }
            eventLogger.withString(str2, 297);
            if (playerOrigin != null) {
                str2 = playerOrigin.originId;
            } else {
                str2 = null;
            }
            eventLogger.withString(str2, 299);
            if (playerOrigin != null) {
                str2 = playerOrigin.originId;
            } else {
                str2 = null;
            }
            eventLogger.withString(str2, 296);
            eventLogger.send();
        }
        // Reset runs whether or not the event was sampled.
        this.prompt.reset();
        return true;
    }
}
