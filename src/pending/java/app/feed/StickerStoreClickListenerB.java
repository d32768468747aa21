/*
 * View click listener that calls StickerStoreFragment.A09 with its fragment and false, whatever
 * view was clicked.
 */
package app.feed;

import android.view.View;

import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerStoreClickListenerB implements View.OnClickListener {
    public final StickerStoreFragment fragment;

    public void onClick(View view) {
        StickerStoreFragment.A09(this.fragment, false);
    }

    public StickerStoreClickListenerB(StickerStoreFragment stickerStoreFragment) {
        this.fragment = stickerStoreFragment;
    }
}
