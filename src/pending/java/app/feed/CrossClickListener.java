/*
 * On a cross click, dismisses the host's popover through its fragment, or sends a soft error
 * report when the host has no popover.
 */
package app.feed;

public final class CrossClickListener implements CrossClickCallback {
    public final LikesHost host;

    public CrossClickListener(final LikesHost aHost) {
        host = aHost;
    }

    @Override
    public final void onCrossClick() {
        if (host.popover == null) {
            ((ErrorReporter2) ServiceLocator2.getFromScope(2, 41602, host.contextHolder)).softReport("LikesFragment", "Cross click listener not set");
        } else {
            host.popover.fragment.dismissPopover();
        }

    }
}
