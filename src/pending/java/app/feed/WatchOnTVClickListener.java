/*
 * Handles a tap on the watch-on-TV prompt. When the prompt has a source that yields playback
 * parameters, it logs a sampled click event, tells CastPromptTracker, and suppresses the prompt
 * until a stored next show time. In every case the prompt is reset at the end.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.tv.ui.WatchOnTVPrompt;

public final class WatchOnTVClickListener implements View.OnClickListener {
    public final WatchOnTVPrompt prompt;

    public WatchOnTVClickListener(WatchOnTVPrompt watchOnTVPrompt) {
        this.prompt = watchOnTVPrompt;
    }

    @Override
    public final void onClick(View view) {
        PromptDataProvider provider = this.prompt.promptSource;
        if (provider != null) {
            VideoPlaybackParams videoPlaybackParams;
            if (provider != null) {
                videoPlaybackParams = provider.getPromptInfo();
            } else {
                videoPlaybackParams = null;
            }
            // With no source or no parameters, nothing is logged or stored and only reset runs.
            if (videoPlaybackParams != null) {
                PlayerOrigin playerOrigin;
                String str = videoPlaybackParams.videoId;
                playerOrigin = videoPlaybackParams.playerOrigin;
                CastAvailabilityLogger castLogger = (CastAvailabilityLogger) ServiceLocator2.getService(5, 25113, this.prompt.serviceLocator);
                AnalyticsEvent5 createEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, castLogger.loggerProvider)).createEvent("cast_prompt_clicked");
                USLEBaseShape0S0000000 eventLogger = new USLEBaseShape0S0000000(createEvent);
                // Fields are attached only for sampled events: the parsed video id, the origin
                // name, and the origin id in both of the last two slots; a null origin leaves all
                // three strings null.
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
                CastPromptTracker castPromptTracker = (CastPromptTracker) ServiceLocator2.getService(0, 25520, this.prompt.serviceLocator);
                Context context = this.prompt.getContext();
                PromptDataProvider promptDataProvider = this.prompt.promptSource;
                CastSession castSession = this.prompt.castSession;
                // Passes the prompt's context, source and cast session to the tracker before any
                // suppression state is written.
                castPromptTracker.onPromptClicked(context, promptDataProvider, castSession);
                TvPromptImpressionManager impressionManager = this.prompt.frequencyTracker;
                Preconditions6.checkNotNull(impressionManager);
                // Suppressed in memory, then the next allowed show time is kept in memory and
                // persisted under prefKey. Example: now 1,000,000 with minIntervalMillis 60,000
                // gives 1,060,000.
                impressionManager.isSuppressed = true;
                PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getService(1, 8194, impressionManager.injector)).edit();
                Long l = Long.valueOf(((MillisClock) ServiceLocator2.getService(2, 26049, impressionManager.injector)).now() + impressionManager.minIntervalMillis);
                impressionManager.nextShowTime = l;
                edit.putLong(impressionManager.prefKey, l.longValue());
                edit.commit();
            }
        }
        // Runs whether or not anything was logged, so every tap resets the prompt.
        this.prompt.reset();
    }
}
