/*
 * Runnable that reports a keyframes timeout for the tracker's current state unless a completed
 * state is recorded. It serializes report extras (player type, elapsed time, network status,
 * session id and device state) to JSON. It then logs the formatted message and sends an ERROR
 * event carrying that JSON. A serialization failure is logged as a player event and the report
 * still goes out with the JSON "null".
 */
package app.feed;

import android.content.Context;

import com.facebook.showreelnative.videoplugins.ShowreelNativeStateTracker$ReportExtras;
import com.facebook.tigon.tigonliger.TigonLigerService;

import java.util.Locale;

public final class ShowreelStateReportRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeStateTracker$1";
    public final ShowreelNativeStateTracker tracker;

    public ShowreelStateReportRunnable(ShowreelNativeStateTracker showreelNativeStateTracker) {
        this.tracker = showreelNativeStateTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShowreelNativeStateTracker showreelNativeStateTracker = this.tracker;
        // A recorded completed state means the state finished, so no timeout is reported.
        if (showreelNativeStateTracker.completedState != null) {
            return;
        }
        String json;
        try {
            JsonSerializer3 jsonSerializer3 = DebugInfoFormatter.getSerializer();
            ShowreelNativeStateTracker showreelNativeStateTracker2 = this.tracker;
            PlayerType playerType = showreelNativeStateTracker2.playerType;
            // A missing player type is reported as null.
            String str = playerType != null ? playerType.value : null;
            long now = showreelNativeStateTracker2.clock.now();
            ShowreelNativeStateTracker showreelNativeStateTracker3 = this.tracker;
            // Elapsed time in the clock's units, for example now 5000 and startTimeMs 2000 give
            // 3000.
            long j = now - showreelNativeStateTracker3.startTimeMs;
            NetworkStatusSnapshot networkStatusInfo = null;
            try {
                // Network status is optional; any exception leaves it null and the report
                // continues.
                networkStatusInfo = ((TigonLigerService) ServiceLocator2.getInstance(1, 16892, showreelNativeStateTracker3.$ul_mInjectionContext)).getNetworkStatusInfo();
            } catch (Exception unused) {
            }
            ShowreelNativeStateTracker showreelNativeStateTracker4 = this.tracker;
            json = jsonSerializer3.serialize(new ShowreelNativeStateTracker$ReportExtras(str, j, networkStatusInfo, showreelNativeStateTracker4.sessionId, ContextUtils.getDeviceState((Context) ServiceLocator2.getInstance(0, 8223, showreelNativeStateTracker4.$ul_mInjectionContext))));
        } catch (JsonSerializationException e) {
            ShowreelLogger showreelLogger = this.tracker.logger;
            String format = ThrowableFormatter.format(e);
            ShowreelNativeStateTracker showreelNativeStateTracker5 = this.tracker;
            showreelLogger.logPlayerEvent(format, "Serialize state tracker extras failed", showreelNativeStateTracker5.videoId, "REPORT", showreelNativeStateTracker5.playerInfo, showreelNativeStateTracker5.loggingIdentifiers);
            // The literal text "null" stands in for the extras.
            json = "null";
        }
        // Locale.US keeps the formatting locale-independent; a currentState printing as LOADING
        // gives KEYFRAMES_TIMEOUT_LOADING.
        String format2 = String.format(Locale.US, "KEYFRAMES_TIMEOUT_%s", this.tracker.currentState);
        Logger2.logFormat("ShowreelNativeStateTracker", "Report: %s", format2);
        ShowreelNativeStateTracker showreelNativeStateTracker6 = this.tracker;
        ShowreelEventLogging.logEvent(showreelNativeStateTracker6.logger.eventLogger, showreelNativeStateTracker6.currentState, format2, showreelNativeStateTracker6.videoId, "ERROR", showreelNativeStateTracker6.playerInfo, showreelNativeStateTracker6.loggingIdentifiers, json);
    }
}
