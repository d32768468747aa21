package app.feed;

import com.facebook.video.watch.afterparty.fragments.AfterpartyFragment;

/**
 * Reaction taps of the after-party sheet: the reactions panel reacts on this fragment's story
 * and closes its dialog.
 */
public final class AfterPartyHandler {
    public final AfterpartyFragment fragment;

    public AfterPartyHandler(AfterpartyFragment fragment) {
        this.fragment = fragment;
    }
}
