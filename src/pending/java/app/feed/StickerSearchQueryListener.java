/*
 * Search listener that passes every text change to the fragment's A0E and clears focus from A00 on
 * submit; both methods return true, which marks the event as handled.
 */
package app.feed;

import android.widget.SearchView;

import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerSearchQueryListener implements SearchView.OnQueryTextListener {
    public final StickerStoreFragment fragment;

    public boolean onQueryTextChange(String str) {
        this.fragment.A0E.A00(str);
        return true;
    }

    public boolean onQueryTextSubmit(String str) {
        this.fragment.A00.clearFocus();
        return true;
    }

    public StickerSearchQueryListener(StickerStoreFragment stickerStoreFragment) {
        this.fragment = stickerStoreFragment;
    }
}
