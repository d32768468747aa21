/*
 * Positive-button handler of the end-party dialog. It records the end-session click in the funnel
 * and, when the structured event is enabled, in analytics. It then asks LivingRoomSessionManager
 * to end the room's session.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EndPartyConfirmListener2 implements DialogInterface.OnClickListener {
    public final EndPartyDialogClickListener dialogListener;

    public EndPartyConfirmListener2(EndPartyDialogClickListener endPartyDialogClickListener) {
        this.dialogListener = endPartyDialogClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        RestrictionState restrictionState = this.dialogListener.state;
        // Checked again at confirm time, so a viewer who can no longer control the party ends
        // nothing and logs nothing.
        if (!RestrictionState.canControl(restrictionState)) {
            return;
        }
        ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator2.lookup(3, 16980, restrictionState.injector);
        String roomId = GSTModelShape1S0000000.A3L((ModelValue) restrictionState.payload, 17);
        ((FunnelLogger) ServiceLocator2.lookup(0, 8752, impressionLogger.injector)).appendAction(LivingRoomFunnels.SESSION, "click_end_session");
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03((AnalyticsLogger6) ServiceLocator2.lookup(3, 8610, impressionLogger.injector), 45);
        // The structured event is built and sent only when A0B returns true; the funnel action
        // above is appended either way.
        if (event.A0B()) {
            USLEBaseShape0S0000000 eventWithAction = event.A0G("click_end_session", 215);
            eventWithAction.A0G(roomId, 217);
            eventWithAction.A00();
        }
        RestrictionState currentState = this.dialogListener.state;
        ((LivingRoomSessionManager) ServiceLocator2.lookup(0, 24933, currentState.injector)).endSession(GSTModelShape1S0000000.A3L((ModelValue) currentState.payload, 17), this.dialogListener.state.videoState.getSessionId());
    }
}
