/*
 * Fragment-show listener that forwards each event to the fragment's presenter as onFragmentShown
 * and does not read the event itself.
 */
package app.feed;

import com.facebook.richdocument.RichDocumentFragmentV2;
import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class FragmentV2ShowListener extends FragmentShowEventListener {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public FragmentV2ShowListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        // The cast assumes the stored fragment is a RichDocumentFragmentV2 and throws
        // ClassCastException otherwise; a null presenter turns the event into a no-op.
        RichDocumentController presenter = ((RichDocumentFragmentV2) this.fragment).presenter;
        if (presenter != null) {
            presenter.onFragmentShown();
        }
    }
}
