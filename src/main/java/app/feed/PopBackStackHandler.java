/*
 * Goes back one step in the disqualify fragment's back stack when a back event arrives.
 */
package app.feed;

public final class PopBackStackHandler extends BackNavigationSubscriber {
    public final LeadGenDisqualifyFragment form;
    public PopBackStackHandler(LeadGenDisqualifyFragment leadGenDisqualifyFragment) {
        super();
        this.form = leadGenDisqualifyFragment;
    }
    @Override
    public final void handle(Event event) {
        // The last remaining entry is never popped, so back does nothing once only one entry is
        // left.
        if (this.form.bundleHelper.getBackStackEntryCount() > 1) {
            this.form.bundleHelper.popBackStack();
        }
    }
}
