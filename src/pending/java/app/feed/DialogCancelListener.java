/*
 * Logs a dialog cancel as an exit-or-stay click: onCancel resolves the trivia game logger from the
 * plugin's scope and records the plugin's current game id with the action label fixed at
 * construction.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final String action;
    public final GemPlugin controller;

    public DialogCancelListener(GemPlugin gemPlugin, String str) {
        this.controller = gemPlugin;
        this.action = str;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        GemPlugin gemPlugin = this.controller;
        ((TriviaGameLogger) ServiceLocator2.get(2, 33087, gemPlugin.scope)).logExitStayClick(gemPlugin.gameId, this.action);
    }
}
