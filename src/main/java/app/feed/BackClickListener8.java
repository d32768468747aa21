/*
 * Handles a click by calling onBackPressed on the fragment's activity, looked up through
 * getActivity() at click time rather than stored.
 */
package app.feed;

import android.view.View;

/** Click listener that activates Android's back button. */
public final class BackClickListener8 implements View.OnClickListener {
    public BackClickListener8(VideoGalleryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
    public final VideoGalleryFragment fragment;
}
