/*
 * Handles dismissal of the tooltip built by LiveShareNuxRunnable by calling the controller's
 * dismissTooltip and then clearing its tooltip field.
 */
package app.feed;

public final class NuxDismissListener2 implements ViewDismissListener {
    public final SocialButtonController controller;

    public NuxDismissListener2(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final boolean onDismiss(ViewContext viewContext) {
        SocialButtonController.dismissTooltip(this.controller);
        // Clearing the field lets TooltipShowRunnable build a new tooltip later, because it does
        // so only when the field is null.
        this.controller.tooltip = null;
        return true;
    }
}
