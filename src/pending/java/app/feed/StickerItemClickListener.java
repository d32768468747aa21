/*
 * Selects a tapped sticker. It looks up the sticker at the tapped adapter position and ignores
 * positions with none. Otherwise it stores the position as the panel's selection and passes the
 * sticker to the panel's listener.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;
import com.facebook.widget.recyclerview.BetterRecyclerView;

/**
 * Handles regular sticker taps.
 */
public final class StickerItemClickListener implements ItemClickListener {
  public final StickerPanel host;

  public StickerItemClickListener(final StickerPanel host) {
    this.host = host;
  }

  @Override
  public final void onItemClick(
      BetterRecyclerView recyclerView,
      View itemView,
      int position,
      long id) {
    final StickerAdapter adapter = (StickerAdapter) ((RecyclerView) host.recyclerView).getAdapter();
    final Sticker sticker = adapter.getStickerAt(position);
    if (sticker == null) {
      return;
    }

    host.selectedIndex = position;
    host.stickerListener.onStickerSelected(sticker);
  }
}
