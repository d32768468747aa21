/*
 * Page-state listener holding a fragment with incoming and outgoing animations; on every event it
 * calls that fragment's A1O and ignores the event's contents.
 */
package app.feed;

import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class AnimationStartListener extends PageStateListener {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public AnimationStartListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragment.A1O();
    }
}
