/*
 * Forwards a chosen external media result to the listener reached through the owner's shared
 * content search state, attaching that state's query text and the position. Nothing is forwarded
 * when the state has no external media facade or the facade's host has no listener.
 */
package app.feed;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class ExternalMediaResultListener implements ExternalMediaSelectionListener {
   public final ContentSearchHolder owner;

   public ExternalMediaResultListener(ContentSearchHolder contentSearchHolder) {
      this.owner = contentSearchHolder;
   }

   @Override
   public final void onResult(MediaResource media, int position, ExternalMediaGraphQLResult result) {
      ContentSearchState mContentSearchListener = this.owner.state;
      ExternalMediaFacade mExternalMediaFragmentFacade = mContentSearchListener.externalMedia;
      if (mExternalMediaFragmentFacade != null) {
         // The query can be null here, because the search callbacks and the sticker listener clear
         // it.
         String queryText = mContentSearchListener.query;
         ExternalMediaListener extListener = mExternalMediaFragmentFacade.host.listener;
         if (extListener != null) {
            extListener.onExternalMediaResult(media, queryText, position, result);
         }
      }

   }
}
