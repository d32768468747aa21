/*
 * Handles the exit button of an exit dialog: onClick logs a click event tagged exit_dialog_exit
 * with the plugin's game id and action label, then asks the plugin's channel, if any, to update
 * player state with the live-polling reason.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final String action;
    public final GemPlugin controller;

    public ExitDialogClickListener(GemPlugin gemPlugin, String str) {
        this.controller = gemPlugin;
        this.action = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GemPlugin gemPlugin = this.controller;
        TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator2.get(2, 33087, gemPlugin.scope);
        String gameId = gemPlugin.gameId;
        String actionName = this.action;
        USLEBaseShape0S0000000 clickEvent = TriviaGameLogger.newEvent(triviaGameLogger);
        // Fields are set and the event sent only when A0B reports it active; either way the
        // player-state dispatch below still runs.
        if (clickEvent.A0B()) {
            USLEBaseShape0S0000000 logEvent = clickEvent.A0G("click", 139);
            logEvent.A0G(gameId, 179);
            logEvent.A0G(actionName, 331);
            logEvent.A0G("exit_dialog_exit", 144);
            logEvent.A0E(0, 73);
            logEvent.A00();
        }
        ChannelInfo channelInfo = ((BasePlugin) this.controller).channelInfo;
        // With no channel the dispatch is skipped, but the click has already been logged.
        if (channelInfo != null) {
            channelInfo.dispatch(new PlayerStateEvent(PlaybackReason.BY_LIVE_POLLING));
        }
    }
}
