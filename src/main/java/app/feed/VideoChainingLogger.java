/*
 * Logs a video chaining funnel through a FunnelLogger taken from the scoped provider. startFunnel
 * resets the per-funnel collections, registers the entry video with the PlaylistController to get
 * a session id, logs the entry extras and sets funnelStarted. The other log methods pass
 * pendingEvents to FunnelLogHelper.logOncePerKey under fixed keys. logTransitionStarted starts the
 * funnel itself, and logs a funnel_force_started event, when funnelStarted is still false.
 */
package app.feed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class VideoChainingLogger {
    public static final FunnelEvent funnelName = AnalyticsEvent7.VIDEO_CHAINING_FUNNEL;
    public static volatile VideoChainingLogger sInstance;
    /**
     * Kept across funnels: startFunnel overwrites it only when an entry video is given, so
     * otherwise the last id is logged again.
     */
    public String chainingSessionId;
    public boolean funnelStarted = false;
    public final HashMap funnelMetadata = new HashMap();
    public final HashSet pendingEvents = new HashSet();
    public final HashMap transitionExtras = new HashMap();
    public ScopedProvider2 injector;

    private final synchronized void startFunnel(PlayerOrigin playerOrigin, String entryVideoId, String entryDeeplinkUrl) {
        // Cleared first so that once-per-key state and extras from an earlier funnel do not carry
        // into this one.
        this.pendingEvents.clear();
        this.funnelMetadata.clear();
        this.transitionExtras.clear();
        AbstractMap extras = new HashMap();
        if (playerOrigin != null) {
            extras.put("player_origin", playerOrigin.origin);
            extras.put("player_sub_origin", playerOrigin.subOrigin);
        }
        if (entryVideoId != null) {
            extras.put("entry_video_id", entryVideoId);
            ((PlaylistController) ServiceLocator2.getService(1, 16580, this.injector)).setEntry(entryVideoId, ImmutableList.of(entryVideoId));
            // Read only after setEntry has been given the entry video as a one-item playlist.
            this.chainingSessionId = ((PlaylistController) ServiceLocator2.getService(1, 16580, this.injector)).sessionId;
        }
        if (entryDeeplinkUrl != null) {
            extras.put("entry_deeplink_url", entryDeeplinkUrl);
        }
        if (!TextUtils.isEmpty(this.chainingSessionId)) {
            extras.put("chaining_session_id", this.chainingSessionId);
        }
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector);
        funnelLogger.startFunnel(funnelName);
        FunnelLogHelper.logExtras(funnelName, funnelLogger, extras);
        this.funnelStarted = true;
    }

    public VideoChainingLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    public final synchronized void startFunnelWithEntry(PlayerOrigin playerOrigin, String entryVideoId) {
        startFunnel(playerOrigin, entryVideoId, null);
    }

    public final void logHeadLoadResult(boolean headQuerySuccess, boolean headQueryEmpty) {
        AbstractMap extras = new HashMap();
        // Nested ternary: a successful empty query gives "empty", a successful non-empty one gives
        // "success", and a failed query gives "failed" whatever headQueryEmpty is.
        extras.put("head_load_result", headQuerySuccess ? headQueryEmpty ? "empty" : "success" : "failed");
        FunnelLogHelper.logOncePerKey(funnelName, (FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector), this.pendingEvents, "rvc_query_completed", true, extras, extras);
    }

    public final void logTransitionStarted(PlayerOrigin playerOrigin, String videoId, String deeplinkUrl) {
        AbstractMap metadata = new HashMap();
        if (playerOrigin != null) {
            metadata.put("player_origin", playerOrigin.origin);
            metadata.put("player_sub_origin", playerOrigin.subOrigin);
        }
        // No explicit start has happened yet, so this transition's origin, video and deeplink
        // become the funnel's entry data.
        if (!this.funnelStarted) {
            startFunnel(playerOrigin, videoId, deeplinkUrl);
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEvent(funnelName, "funnel_force_started");
        }
        FunnelLogHelper.logOncePerKey(funnelName, (FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector), this.pendingEvents, "transition_started", false, metadata, Collections.emptyMap());
    }
}
