/*
 * Records one notification launch as a performance marker: steps become marker points, key/value
 * pairs become annotations, and endTrace closes the marker as success or failure. Each record goes
 * to three places: the QuickPerformanceLogger marker for instanceId, ttrcInfo when it is set, and
 * local state in the annotations map and the stepTrace text. A step must be started with startStep
 * before failStep or a successful endTrace can name it; without one, both skip the step point.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.notifications.logging.perf.nta.NotifTTRCInfo;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashMap;

public final class NotifLaunchTrace {
    public final HashMap annotations = new HashMap();
    public final UptimeClock clock;
    public Integer currentStep;
    /**
     * Starts at -1; every logger call passes the current value.
     */
    public int instanceId = -1;
    public final QuickPerformanceLogger logger;
    /**
     * Steps are joined with a trailing arrow, for example
     * CREATE_FOR_STORY_URL->STEP_STORY_URL:SUCCESS->.
     */
    public final StringBuilder stepTrace = new StringBuilder();
    public NotifTTRCInfo ttrcInfo;

    public NotifLaunchTrace(InjectorContext injectorLike) {
        this.logger = PerformanceLoggerModule.$ul_getPerformanceLogger(injectorLike);
        this.clock = AwakeTimeSinceBootClockMethodAutoProvider.getInstance(injectorLike);
    }

    /**
     * Static twin of annotate for booleans: the logger gets the boolean itself, while ttrcInfo and
     * the map get its text form, true or false.
     */
    public static void annotateFlag(NotifLaunchTrace trace, String key, boolean value) {
        trace.logger.markerAnnotate(3473445, trace.instanceId, key, value);
        if (trace.ttrcInfo != null) {
            trace.ttrcInfo.A01(key, String.valueOf(value));
        }
        trace.annotations.put(key, String.valueOf(value));
    }

    private void addStepPoint(String step) {
        this.logger.markerPoint(3473445, this.instanceId, step);
        if (this.ttrcInfo != null) {
            // ttrcInfo receives the clock's current time along with each step.
            this.ttrcInfo.A00(this.clock.now(), step);
        }
        this.stepTrace.append(step).append("->");
    }

    public final void startStep(Integer step) {
        // Remembers the step so that later failure or success points can name it; for example,
        // step 3 adds CREATE_FOR_STORY_URL.
        this.currentStep = step;
        addStepPoint(StringFormatUtil.formatStrLocaleSafe("CREATE_FOR_%s", NotifLaunchTrace.stepName(step)));
    }

    public final void failStep(Integer failureReason) {
        // Without a started step, the failure is not recorded.
        if (this.currentStep == null) {
            return;
        }
        // For example, current step 4 with reason 2 gives STEP_ACTION_LINK:FAILURE:INVALID_URL.
        addStepPoint(StringFormatUtil.formatStrLocaleSafe("STEP_%s:FAILURE:%s", NotifLaunchTrace.stepName(this.currentStep), NotifLaunchTrace.failureReasonName(failureReason)));
    }

    public final void annotate(String key, String value) {
        this.logger.markerAnnotate(3473445, this.instanceId, key, value);
        if (this.ttrcInfo != null) {
            this.ttrcInfo.A01(key, value);
        }
        this.annotations.put(key, value);
    }

    public final void endTrace(boolean success, String launchConfigType, String launchConfigUrl, Integer failureReason, String navigationTarget) {
        annotate("LAUNCH_CONFIG_TYPE", launchConfigType);
        // The failure reason is annotated whenever it is given, whether or not the launch
        // succeeded.
        if (failureReason != null) {
            annotate("FAILURE_REASON", NotifLaunchTrace.failureReasonName(failureReason));
        }
        if (success && this.currentStep != null) {
            addStepPoint(StringFormatUtil.formatStrLocaleSafe("STEP_%s:SUCCESS", NotifLaunchTrace.stepName(this.currentStep)));
        }
        annotate("NAVIGATION_TARGET", navigationTarget);
        // A null URL is annotated as the text null.
        annotate("LAUNCH_CONFIG_URL", launchConfigUrl != null ? launchConfigUrl : "null");
        // The marker ends with 2 on success and 3 otherwise.
        this.logger.markerEnd(3473445, this.instanceId, success ? (short) 2 : (short) 3);
    }

    /**
     * Any value outside 1 to 11 maps to NEW_API; a null step throws NullPointerException when
     * unboxed.
     */
    public static String stepName(Integer step) {
        switch (step.intValue()) {
            case 1:
                return "OLD_API";
            case 2:
                return "ENDPOINT_URL";
            case 3:
                return "STORY_URL";
            case 4:
                return "ACTION_LINK";
            case 5:
                return "ENDPOINT_ACTION_LINK";
            case 6:
                return "ENDPOINT_MESSENGER";
            case 7:
                return "ENDPOINT_STORY_TARGET";
            case 8:
                return "ENDPOINT_URL_AND_TARGET";
            case 9:
                return "MESSENGER";
            case 10:
                return "FALLBACK_ATTACHMENT";
            case 11:
                return "PERMALINK_DATA";
            default:
                return "NEW_API";
        }
    }

    /**
     * Codes outside 1 to 13 map to INVALID_QE_PARAMS; a null code throws when unboxed, so failStep
     * needs a non-null reason.
     */
    public static String failureReasonName(Integer failureReason) {
        switch (failureReason.intValue()) {
            case 1:
                return "NULL_NAVIGATION_ENDPOINT";
            case 2:
                return "INVALID_URL";
            case 3:
                return "NULL_URL";
            case 4:
                return "NULL_LAUNCH_CONFIG_NEW_API";
            case 5:
                return "NULL_LAUNCH_CONFIG_OLD_API";
            case 6:
                return "NULL_INTENT";
            case 7:
                return "NO_VALID_ACTION_LINKS";
            case 8:
                return "NO_ATTACHMENTS";
            case 9:
                return "NULL_URI_INFO";
            case 10:
                return "NULL_FALLBACK_URL";
            case 11:
                return "NULL_PERMALINK_INTENT";
            case 12:
                return "NULL_TARGET";
            case 13:
                return "NON_STORY_TARGET";
            default:
                return "INVALID_QE_PARAMS";
        }
    }
}
