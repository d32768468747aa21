/*
 * Handles the confirm button of the end-party dialog. It logs the click as an interaction event,
 * and also as a structured event when that event is enabled. It then asks SessionEndHandler to end
 * the session named by the owner's model. Services come from the owner's scope provider or from
 * the LiveEventLogger's injector.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EndPartyConfirmListener implements DialogInterface.OnClickListener {
    public final EndPartyMenuClickListener owner;

    public EndPartyConfirmListener(EndPartyMenuClickListener endPartyMenuClickListener) {
        this.owner = endPartyMenuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final EndPartyMenuClickListener endPartyMenuClickListener = this.owner;
        LiveEventLogger liveEventLogger = (LiveEventLogger) ServiceLocator2.getService(1, 16980, endPartyMenuClickListener.scope.provider);
        // owner.model must be a GraphQLObject for this cast to succeed; the same value is read
        // again below for endSession.
        final String livingRoomId = GSTModelShape1S0000000.A3L((GraphQLObject) endPartyMenuClickListener.model, 17);
        final String sessionId = this.owner.sessionId;
        ((InteractionLogger) ServiceLocator2.getService(0, 8752, liveEventLogger.injector)).logEvent(SharesheetEvent.CLICK, "click_end_session_menu_item");
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03((StructuredLogger) ServiceLocator2.getService(3, 8610, liveEventLogger.injector), 45);
        // The structured event is filled in and sent only when A0B() returns true; the interaction
        // log and the session end happen either way.
        if (event.A0B()) {
            USLEBaseShape0S0000000 directlog = event.A0G("click_end_session_menu_item", 215);
            directlog.A0G(livingRoomId, 217);
            directlog.A0G(sessionId, 97);
            directlog.A0G(null, 81);
            directlog.A00();
        }
        ((SessionEndHandler) ServiceLocator2.getService(0, 24933, this.owner.scope.provider)).endSession(GSTModelShape1S0000000.A3L((GraphQLObject) this.owner.model, 17), null);
    }
}
