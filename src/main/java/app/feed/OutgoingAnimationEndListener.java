/*
 * Animation-end listener holding a fragment with incoming and outgoing animations; it calls that
 * fragment's A1N whenever an event arrives, whatever the event carries.
 */
package app.feed;

import com.facebook.richdocument.RichDocumentFragmentWithIncomingAndOutgoingAnimations;

public final class OutgoingAnimationEndListener extends AnimationEndListenerBase {
    public final RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment;

    public OutgoingAnimationEndListener(RichDocumentFragmentWithIncomingAndOutgoingAnimations fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragment.A1N();
    }
}
