/*
 * Logs a click on any dialog button as an exit-or-stay click, resolving the trivia logger from the
 * plugin's scope and recording the plugin's game id with the fixed action label.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final String action;
    public final GemPlugin controller;

    public DialogClickListener(GemPlugin gemPlugin, String str) {
        this.controller = gemPlugin;
        this.action = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        GemPlugin gemPlugin = this.controller;
        ((TriviaGameLogger) ServiceLocator2.get(2, 33087, gemPlugin.scope)).logExitStayClick(gemPlugin.gameId, this.action);
    }
}
