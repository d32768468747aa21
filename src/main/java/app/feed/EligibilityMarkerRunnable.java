/*
 * Records one performance marker for an eligibility decision when the executor that
 * checkEligibility posts it to runs it.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class EligibilityMarkerRunnable implements Runnable {
    public final EligibilityHelper helper;
    public final boolean succeeded;
    public final PlayerConfig3 request;
    public final String reason;
    
    public EligibilityMarkerRunnable(EligibilityHelper helper, PlayerConfig3 request, String reason, boolean succeeded) {
        this.helper = helper;
        this.request = request;
        this.reason = reason;
        this.succeeded = succeeded;
    }
    
    @Override
    public final void run() {
        ((QuickPerformanceLogger) ServiceLocator2.resolve(5, 8690, helper.scope)).markerStart(1900626);
        // Annotations are added only while the marker is on; otherwise the marker is just started
        // and ended.
        if (((QuickPerformanceLogger) ServiceLocator2.resolve(5, 8690, helper.scope)).isMarkerOn(1900626)) {
            String str;
            PlayerType playerType = this.request.playerType;
            
            // A missing player type is logged as the literal string null.
            if (playerType == null) {
                str = "null";
            } else {
                str = playerType.value;
            }
            
            // The origin name, player type and decision reason are attached and committed. The
            // marker then ends with action 2 for an eligible video or 3 for a rejected one.
            EventBuilder3 eventBuilder3 = ((QuickPerformanceLogger) ServiceLocator2.resolve(5, 8690, this.helper.scope)).withMarker(1900626);
            eventBuilder3.putStringValue("player_origin", this.request.getPlayerOrigin().getOriginName());
            eventBuilder3.putStringValue("player_type", str);
            eventBuilder3.putStringValue("reason", this.reason);
            eventBuilder3.commit();
        }
        ((QuickPerformanceLogger) ServiceLocator2.resolve(5, 8690, this.helper.scope)).markerEnd(1900626, this.succeeded ? (short) 2 : (short) 3);
    }
}
