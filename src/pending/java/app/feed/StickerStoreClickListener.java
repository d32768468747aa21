/*
 * View click listener that calls StickerStoreFragment.A0A with its fragment and false, whatever
 * view was clicked.
 */
package app.feed;

import android.view.View;

import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerStoreClickListener implements View.OnClickListener {
    public final StickerStoreFragment fragment;

    public void onClick(View view) {
        StickerStoreFragment.A0A(this.fragment, false);
    }

    public StickerStoreClickListener(StickerStoreFragment stickerStoreFragment) {
        this.fragment = stickerStoreFragment;
    }
}
