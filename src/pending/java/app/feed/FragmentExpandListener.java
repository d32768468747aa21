/*
 * Expand-event listener that calls expandView on its RichDocumentController for each event,
 * without reading the event.
 */
package app.feed;

public final class FragmentExpandListener extends ExpandEventListener {
    public final RichDocumentController fragmentHost;

    public FragmentExpandListener(RichDocumentController fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragmentHost.expandView();
    }
}
