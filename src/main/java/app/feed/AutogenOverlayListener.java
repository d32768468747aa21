package app.feed;

import android.view.View;

/** A tap on the avatar camera's overlay (after a photo): the screen goes back to the live camera. */
public final class AutogenOverlayListener implements PageAdvanceListener {
    public final AvatarAutogenFragment fragment;

    public AutogenOverlayListener(AvatarAutogenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        fragment.onBackPressed();
    }
}
