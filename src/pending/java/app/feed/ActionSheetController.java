/*
 * Owns an action sheet dialog together with the state, GraphQL executor and event subscriptions
 * that the show, dismiss and event listeners reach through it.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;

public final class ActionSheetController {
    public ActionSheetState actionSheetState;
    public Context context;
    public Dialog dialog;
    public final ActionSheetGraphQlExecutor graphQlExecutor;
    public final DiscussSheetListener eventHandler = new ActionSheetEventHandler(this);
    public final DiscussEventBus subscriptionManager;

    /**
     * Does nothing when no dialog is held. After dismissing it drops the reference, so a second
     * call is a no-op.
     */
    public static void dismissDialog(ActionSheetController actionSheetController) {
        Dialog dialog = actionSheetController.dialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        actionSheetController.dialog = null;
    }

    public ActionSheetController(InjectorContext injectorContext) {
        this.graphQlExecutor = new ActionSheetGraphQlExecutor(injectorContext);
        this.subscriptionManager = DiscussEventBus.getInstance(injectorContext);
    }
}
