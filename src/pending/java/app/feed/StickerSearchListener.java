/*
 * Reacts to selections in the content search results view. Picking media forwards the media, the
 * current query, the position and the result to the state's sticker listener when one is set, then
 * clears the stored query. Picking a sticker forwards nothing.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.contentsearch.ContentSearchResultsView;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class StickerSearchListener implements ContentSearchSelectionListener {
   public final ContentSearchHolder owner;

   public StickerSearchListener(ContentSearchHolder contentSearchHolder) {
      this.owner = contentSearchHolder;
   }

   @Override
   public final void onMediaSelected(MediaResource media, int position, ExternalMediaGraphQLResult result) {
      ((ContentSearchResultsView)this.owner.state.viewHolder.get()).getLoadedCount();
      ContentSearchState mContentSearchListener = this.owner.state;
      StickerResultListener stickerListener = mContentSearchListener.stickerListener;
      if (stickerListener != null) {
         stickerListener.onStickerResult(media, mContentSearchListener.query, position, result);
      }

      // The query is cleared even when there is no sticker listener. Later search responses for
      // the shared state are then compared against a null query.
      this.owner.state.query = null;
   }

   @Override
   public final void onStickerSelected(Sticker sticker, int position) {
      ((ContentSearchResultsView)this.owner.state.viewHolder.get()).getLoadedCount();
   }
}
