/*
 * Reacts to the outcome of the media-access request started by PhotoPageClickListener, reaching
 * the photo page through that listener's page field.
 */
package app.feed;

public final class PhotoPageCallback extends DrawerCallback {
    public final PhotoPageClickListener listener;

    public PhotoPageCallback(final PhotoPageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRequestGranted() {
        final PhotoPageFragment page = this.listener.page;
        // Does nothing once the fragment is no longer added; otherwise the progress view is set to
        // GONE (8) and the page is refreshed.
        if (page.isAdded()) {
            page.progressView.setVisibility(8);
            PhotoPageFragment.refresh(this.listener.page);
        }
    }

    @Override
    public final void onRequestDenied(final String[] first, final String[] second) {
        // On denial the progress view is made VISIBLE (0) and the page's button is rebound to the
        // page's own clickListener.
        this.listener.page.progressView.setVisibility(0);
        final PhotoPageFragment page = this.listener.page;
        page.button.setOnClickListener(page.clickListener);
    }
}
