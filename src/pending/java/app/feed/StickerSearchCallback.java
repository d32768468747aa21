/*
 * Collects sticker search results for a StickerTray and turns them into a paged result list once
 * the search completes. Partial results pile up in the shared stickers list only while the tray is
 * in WAIT_FOR_SEARCH_RESULTS; otherwise the dropped query is logged. On success it logs the number
 * of matches already in the tray and the total number of matches. It then either marks the search
 * as finished with no results or hands the capped list to a StickerSearchPager, and finally clears
 * the list. Failure moves a waiting tray to ERROR, soft-reports the exception and logs a failed
 * search event.
 */
package app.feed;

import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerSearchCallback implements DataCallback {
   public final StickerTray tray;
   /**
    * Supplied by the creator and filled across onPartialResult calls. onSuccess reads it and then
    * clears it, but onFailure and dropped results leave its contents in place.
    */
   public final List stickers;

   @Override
   public final void onSubmitted(Object key, ListenableFuture future) {

   }

   @Override
   public final void onPartialResult(Object key, Object value) {
      SearchQuery query = (SearchQuery)key;
      SearchStickerResult searchResult = (SearchStickerResult)value;
      // Partial results that arrive after the tray has left WAIT_FOR_SEARCH_RESULTS are discarded,
      // not buffered.
      if (this.tray.state != TagSearchState.WAIT_FOR_SEARCH_RESULTS) {
         ((StickerSearchLogger)ServiceLocator2.get(5, 24650, this.tray.serviceContext)).logDroppedSearch(query.query);
      } else {
         this.stickers.addAll(searchResult.stickers);
      }

   }

   @Override
   public final void onFailure(Object key, Object error) {
      SearchQuery query = (SearchQuery)key;
      Throwable ex = (Throwable)error;
      // The state changes only while the tray is waiting, but the error is reported and logged in
      // every case.
      if (this.tray.state == TagSearchState.WAIT_FOR_SEARCH_RESULTS) {
         StickerTray.setCurrentState(this.tray, TagSearchState.ERROR);
      }

      ((ErrorReporter2)ServiceLocator2.get(0, 41602, this.tray.serviceContext)).softReport(StickerTray.TAG.toString(), "Sticker query search failed", ex);
      StickerSearchLogger logger = (StickerSearchLogger)ServiceLocator2.get(5, 24650, this.tray.serviceContext);
      String queryString = query.query;
      AnalyticsEvent4 event = StickerSearchLogger.createEvent(logger, "search");
      event.putString("search_query", queryString);
      event.putStatus("operation_status", OperationStatus.FAILED);
      AnalyticsEventLogger.forScope((AnalyticsLogger5)ServiceLocator2.get(0, 8195, logger.scope)).log(event);
   }

   @Override
   public final void onSuccess(Object key, Object value) {
      SearchQuery query = (SearchQuery)key;
      // A late success is logged as dropped and leaves the stickers list untouched.
      if (this.tray.state != TagSearchState.WAIT_FOR_SEARCH_RESULTS) {
         ((StickerSearchLogger)ServiceLocator2.get(5, 24650, this.tray.serviceContext)).logDroppedSearch(query.query);
      } else {
         int totalTrayMatchCount = 0;

         // Counts collected stickers whose id is already in the tray's set. For example, 5 results
         // of which 2 ids are in the tray give 2 tray matches.
         for (Sticker storeSticker : (List<Sticker>)this.stickers) {
            if (this.tray.stickerIds.contains(storeSticker.id)) {
               ++totalTrayMatchCount;
            }
         }

         StickerSearchLogger logger = (StickerSearchLogger)ServiceLocator2.get(5, 24650, this.tray.serviceContext);
         String queryString = query.query;
         int finalListLen = this.stickers.size();
         AnalyticsEvent4 event = StickerSearchLogger.createEvent(logger, "search");
         event.putString("search_query", queryString);
         event.putStatus("operation_status", OperationStatus.COMPLETED);
         event.putInt("tray_sticker_matches_shown", totalTrayMatchCount);
         // This is the full collected count, tray matches included, taken before the cap below. In
         // the example above it is 5.
         event.putInt("store_sticker_matches_shown", finalListLen);
         AnalyticsEventLogger.forScope((AnalyticsLogger5)ServiceLocator2.get(0, 8195, logger.scope)).log(event);
         // With nothing collected, the tray goes straight to SEARCH_FINISHED_NO_RESULTS and no
         // pager load starts.
         if (this.stickers.isEmpty()) {
            StickerTray.setCurrentState(this.tray, TagSearchState.SEARCH_FINISHED_NO_RESULTS);
         } else {
            StickerTray owner = this.tray;
            ImmutableCollection stores = ImmutableList.copyOf(this.stickers);
            SearchCompleteListener listener = new SearchCompleteListener(this, query);
            ArrayList trayIds = ArrayListFactory.newList();
            ArrayList list = ArrayListFactory.newList();
            Iterator iterator = stores.iterator();
            int storeCount = 0;

            Sticker sticker;
            // Tray stickers are always kept and their ids recorded; other stickers are taken in
            // order. For example, 3 tray stickers and 20 others give a list of 15 (all 3 plus the
            // first 12 others) and 3 tray ids.
            while(iterator.hasNext()) {
               sticker = (Sticker)iterator.next();
               if (owner.stickerIds.contains(sticker.id)) {
                  trayIds.add(sticker.id);
               } else {
                  // at most 12 stickers that are not in the tray are kept
                  if (storeCount >= 12) {
                     continue;
                  }

                  ++storeCount;
               }

               list.add(sticker);
            }

            // A pager load that is still pending is cancelled, with interruption allowed, before
            // the presenter is replaced.
            CancelableFuture pendingFuture = ((StickerSearchPager)ServiceLocator2.get(7, 24661, owner.serviceContext)).pendingFuture;
            if (pendingFuture != null) {
               pendingFuture.cancel(true);
            }

            StickerSearchPager pager = (StickerSearchPager)ServiceLocator2.get(7, 24661, owner.serviceContext);
            // The presenter receives the capped list and a listener tied to this search's query;
            // the source receives only the tray ids.
            pager.presenter = new StickerSearchResultsPresenter(owner, list, listener);
            pager.load(new StickerSearchSource(trayIds));
         }

         // Runs for both empty and non-empty results, so the next search starts with an empty
         // list.
         this.stickers.clear();
      }
   }

   public StickerSearchCallback(StickerTray tray, List stickers) {
      this.tray = tray;
      this.stickers = stickers;
   }
}
