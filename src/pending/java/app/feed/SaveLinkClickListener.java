/*
 * Handles the snackbar action after a link is saved: it sends the current page's URL through the
 * proxy transaction, and it does nothing when no page is current.
 */
package app.feed;

import android.view.View;

public final class SaveLinkClickListener implements View.OnClickListener {
    public final SaveLinkController controller;

    public SaveLinkClickListener(SaveLinkController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // The current page is read through the BaseBrowserPlugin view of the controller.
        CurrentPage page = ((BaseBrowserPlugin) this.controller).currentPage;
        if (page != null) {
            String url = page.getUrl();

            ProxyTransaction instance = ProxyTransaction.getInstance();
            // The URL is wrapped in a SendStringCall and handed to the shared transaction instance
            // for execution.
            ProxyTransaction.execute(instance, new SendStringCall(instance, url));
            return;
        }
    }
}
