/*
 * Handles the result of loading featured tags for a StickerTray. On failure it soft-reports the
 * error. On success it sorts the tags by rank into the tray's tag adapter, then picks the tray's
 * next state. The pills gate with its experiment takes priority and shows PILLS_TAG_SELECTION.
 * Otherwise, the tags gate with the suggestion experiment leads to trending stickers, unless a
 * sticker suggestion is showing. In the remaining cases the tray moves to TAG_SELECTION when tags
 * are enabled or the drawer is STORY_VIEWER_FUN_FORMATS, again unless a sticker suggestion is
 * showing.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;

public final class FeaturedTagsCallback implements DataCallback {
   public final StickerTray tray;

   @Override
   public final void onSubmitted(Object key, ListenableFuture future) {

   }

   @Override
   public final void onPartialResult(Object key, Object value) {

   }

   @Override
   public final void onFailure(Object key, Object error) {
      // The error must be a Throwable; any other type throws ClassCastException here.
      Throwable ex = (Throwable)error;
      ((ErrorReporter2)ServiceLocator2.get(0, 41602, this.tray.serviceContext)).softReport(StickerTray.TAG.toString(), "Featured tag loading failed", ex);
   }

   @Override
   public final void onSuccess(Object key, Object value) {
      TagListResult result = (TagListResult)value;
      // Sorting a fresh copy leaves result.tags in its original order.
      ArrayList mutableTags = ArrayListFactory.newList(result.tags);
      Collections.sort(mutableTags, new StickerTagComparator(this));
      StickerTagAdapter adapter = this.tray.tagAdapter;
      // The adapter gets an immutable snapshot of the sorted order before it is told to redraw.
      adapter.tags = ImmutableList.copyOf(mutableTags);
      adapter.notifyDataSetChanged();
      if (TrayFeatureGate.isPillsEnabled(this.tray.interfaceType) && ((PillsTagExperiment)ServiceLocator2.get(16, 24677, this.tray.serviceContext)).isEnabled()) {
         StickerTray.setCurrentState(this.tray, TagSearchState.PILLS_TAG_SELECTION);
         StickerTray.refreshView(this.tray);
         // Only the pills path and the trending path call refreshView; the TAG_SELECTION paths
         // below only change the state.
         return;
      }

      if (TrayFeatureGate.isTagsEnabled(this.tray.interfaceType) && ((SuggestionExperiment)ServiceLocator2.get(10, 9162, this.tray.serviceContext)).isEnabled()) {
         // When a sticker suggestion is showing, this test fails, and so does the state check
         // below, so the tray's state stays as it is.
         if (this.tray.state != TagSearchState.STICKER_SUGGESTION) {
            // The trending state is set and the view refreshed before the trending sticker fetch
            // starts.
            StickerTray.setCurrentState(this.tray, TagSearchState.MESSENGER_TRENDING_STICKERS);
            StickerTray.refreshView(this.tray);
            ((RankedStickerFetcher)ServiceLocator2.get(9, 25375, this.tray.serviceContext)).fetchStickers(new TrendingStickersRequest());
            return;
         }

         DrawerInterfaceType interfaceType = this.tray.interfaceType;
         if ((TrayFeatureGate.isTagsEnabled(interfaceType) || interfaceType == DrawerInterfaceType.STORY_VIEWER_FUN_FORMATS) && this.tray.state != TagSearchState.STICKER_SUGGESTION) {
            StickerTray.setCurrentState(this.tray, TagSearchState.TAG_SELECTION);
         }
      } else {
         DrawerInterfaceType interfaceType = this.tray.interfaceType;
         if ((TrayFeatureGate.isTagsEnabled(interfaceType) || interfaceType == DrawerInterfaceType.STORY_VIEWER_FUN_FORMATS) && this.tray.state != TagSearchState.STICKER_SUGGESTION) {
            StickerTray.setCurrentState(this.tray, TagSearchState.TAG_SELECTION);
         }
      }

   }

   public FeaturedTagsCallback(StickerTray tray) {
      this.tray = tray;
   }
}
