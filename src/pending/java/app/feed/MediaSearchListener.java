/*
 * Preloads thumbnails for media in the content search results view as items are bound or
 * requested. It cancels all pending loads when the results are dismissed. Requests go through the
 * thumbnail loader held in the owner's shared search state and use the results view's context.
 */
package app.feed;

import android.content.Context;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class MediaSearchListener implements MediaSearchEvents {
   public final ContentSearchHolder owner;
   public final ContentSearchResultsView view;

   public MediaSearchListener(ContentSearchHolder owner, ContentSearchResultsView view) {
      this.owner = owner;
      this.view = view;
   }

   /**
    * Null media is skipped. The request uses the media URI as its source, with decode options that
    * have one flag enabled, and is then handed to the loader.
    */
   private void loadThumbnail(MediaResource media) {
      if (media != null) {
         ThumbnailLoader loader = this.owner.state.thumbnailLoader;
         Context ctx = this.view.getContext();
         DraweeImageRequestBuilder request = DraweeImageRequestBuilder.newBuilderWithSource(media.uri);
         ImageDecodeOptionsBuilder decodeOptions = ImageDecodeOptions.A00();
         decodeOptions.A02(true);
         request.decodeOptions = decodeOptions.build();
         loader.load(ctx, request.build());
      }

   }

   @Override
   public final void onDismiss() {
      this.owner.state.thumbnailLoader.cancelAll();
   }

   @Override
   public final void onMediaBound(MediaResource media) {
      this.loadThumbnail(media);
   }

   @Override
   public final void onMediaRequested(MediaResource media) {
      this.loadThumbnail(media);
   }
}
