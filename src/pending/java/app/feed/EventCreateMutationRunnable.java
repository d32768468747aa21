/*
 * Starts a promote-eligibility check for the controller's current event draft. On run it looks up
 * the mutation helper from the controller's injector and requires the draft to be non-null. It
 * then submits a "view_promote_eligibility" request to the task runner, with a callback chain that
 * reports back through this runnable.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class EventCreateMutationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.create.v2.EventCreateMutationsController$2";
    public final EventCreateController controller;

    public EventCreateMutationRunnable(EventCreateController eventCreateController) {
        this.controller = eventCreateController;
    }

    @Override
    public final void run() {
        EventCreateController eventCreateController = this.controller;
        EventCreateMutationHelper helper = (EventCreateMutationHelper) ServiceLocator2.getInstance(2, 41201, eventCreateController.injectorContext);
        EventDraft draft = eventCreateController.draft;
        PromoteEligibilityCallback callback = new PromoteEligibilityCallback(this);
        // Throws if no draft has been set, before any request is queued.
        Preconditions.checkNotNull(draft);
        ((TaskRunner3) ServiceLocator2.getInstance(2, 8893, helper.injectorContext)).execute("view_promote_eligibility", new PromoteEligibilityRequest(helper, draft), new PromoteEligibilityResultCallback(helper, callback));
    }
}
