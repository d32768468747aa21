/*
 * Quick-previews a sticker on long press. It finds the sticker from the last touch point that
 * StickerTouchListener stored on the panel, not from the position argument.
 */
package app.feed;

import android.view.View;

import com.facebook.stickers.model.Sticker;
import com.facebook.widget.recyclerview.BetterGridLayoutManager;
import com.facebook.widget.recyclerview.BetterRecyclerView;

/**
 * Handles long taps on stickers to quick preview them.
 */
public final class StickerItemLongClickListener implements ItemLongClickListener {
  public final StickerPanel host;

  public StickerItemLongClickListener(final StickerPanel host) {
    this.host = host;
  }

  @Override
  public final boolean onItemLongClick(
      BetterRecyclerView recyclerView,
      View itemView,
      int position,
      long id) {
    // findStickerIndex gives an index among visible children, or -1. Adding the first visible
    // position turns it into an adapter position: first visible 20 plus index 3 gives 23.
    int index = StickerPanel.findStickerIndex(host, host.touchX, host.touchY);
    Sticker sticker = index != -1
        ? ((StickerAdapter) host.recyclerView.getAdapter())
        .getStickerAt(((BetterGridLayoutManager) host.recyclerView.getLayoutManager())
            .getFirstVisiblePosition() + index)
        : null;
    // A miss passes null to selectSticker.
    StickerPanel.selectSticker(host, sticker);
    // Stops parent views from intercepting the drag that follows, and returning true consumes the
    // long press.
    host.recyclerView.requestDisallowInterceptTouchEvent(true);
    return true;
  }
}
