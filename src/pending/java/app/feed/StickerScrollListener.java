/*
 * Scroll listener that clears focus from the fragment's A00 when the scroll state becomes 1, which
 * AbsListView defines as SCROLL_STATE_TOUCH_SCROLL; scroll positions are ignored.
 */
package app.feed;

import android.widget.AbsListView;

import com.facebook.stickers.store.StickerStoreFragment;

public final class StickerScrollListener implements AbsListView.OnScrollListener {
    public final StickerStoreFragment fragment;

    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        if (i == 1) {
            this.fragment.A00.clearFocus();
        }
    }

    public StickerScrollListener(StickerStoreFragment stickerStoreFragment) {
        this.fragment = stickerStoreFragment;
    }
}
