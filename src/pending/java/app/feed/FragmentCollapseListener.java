/*
 * Prefetch callback that tells its RichDocumentController to collapse the view on each event,
 * without reading the event.
 */
package app.feed;

public final class FragmentCollapseListener extends PrefetchCallback {
    public final RichDocumentController fragmentHost;

    public FragmentCollapseListener(RichDocumentController fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragmentHost.collapseView();
    }
}
