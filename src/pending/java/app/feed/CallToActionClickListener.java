/*
 * Forwards a click on the end-screen view to the parent click handler as a ViewEvent carrying the
 * clicked view. When there is no parent handler, the click is ignored.
 */
package app.feed;

import android.view.View;

public final class CallToActionClickListener implements View.OnClickListener {
    public final ComponentEvent parentClickHandler;
    public final InlineCallToActionEndScreenPlugin plugin;

    public CallToActionClickListener(InlineCallToActionEndScreenPlugin plugin, ComponentEvent parentClickHandler) {
        this.plugin = plugin;
        this.parentClickHandler = parentClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.parentClickHandler != null) {
            ViewEvent viewEvent = new ViewEvent();
            viewEvent.view = v;
            this.parentClickHandler.dispatch(viewEvent);
        }
    }
}
