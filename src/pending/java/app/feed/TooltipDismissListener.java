/*
 * Handles dismissal of the tooltip from TooltipShowRunnable by only clearing the controller's
 * tooltip field, so a later delayed request can show a new one.
 */
package app.feed;

public final class TooltipDismissListener implements ViewDismissListener {
    public final SocialButtonController controller;

    public TooltipDismissListener(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final boolean onDismiss(ViewContext viewContext) {
        this.controller.tooltip = null;
        return true;
    }
}
