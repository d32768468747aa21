/*
 * Reacts to dialog-state events for the intro sheet. ORDINAL_0 and ORDINAL_2 dismiss it. ORDINAL_3
 * schedules the show task when a view and a context exist, and other states do nothing.
 */
package app.feed;

import android.app.Dialog;

public final class GamingNuxEventHandler extends PluginSubscriber {
    public final GamingNuxController controller;

    public GamingNuxEventHandler(GamingNuxController gamingNuxController) {
        controller = gamingNuxController;
    }

    @Override
    public final Class getEventClass() {
        return DialogStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        final Integer num = ((DialogStateEvent) event).state;
        // The nested checks fall through to the dismiss code only for ORDINAL_0 or ORDINAL_2;
        // every other state returns earlier.
        if (num != Constants.ORDINAL_0) {
            if (num != Constants.ORDINAL_2) {
                if (num == Constants.ORDINAL_3) {
                    GamingNuxController gamingNuxController = this.controller;
                    // GamingNuxQueryCallback sets both fields on success, so an ORDINAL_3 event
                    // that arrives before a result shows nothing.
                    if (gamingNuxController.lithoView != null && gamingNuxController.context != null) {
                        ((ActionDispatcher3) ServiceLocator2.get(2, 17025, gamingNuxController.injector)).runOnUiThread(new GamingNuxShowTask(gamingNuxController));
                        return;
                    }
                    return;
                }
                return;
            }
        }
        Dialog dialog = this.controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
