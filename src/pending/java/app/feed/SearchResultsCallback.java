/*
 * Applies the outcome of a content search to the results view that the presenter's view holder
 * supplies. Success pushes the search type, the concurrent GIF play setting and the result list
 * into the view. Failure clears the presenter's stored query and shows an empty list. Both paths
 * first compare ContentSearchState.currentQuery with the stored query.
 */
package app.feed;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class SearchResultsCallback implements SearchResultCallback {
   public final ContentSearchState presenter;
   public final ContentSearchResultsListener listener;

   public SearchResultsCallback(ContentSearchState presenter, ContentSearchResultsListener listener) {
      this.presenter = presenter;
      this.listener = listener;
   }

   @Override
   public final void onSuccess(SearchResults results) {
      ContentSearchState presenter = this.presenter;
      ContentSearchResultsListener listener = this.listener;
      // results for a query that is no longer current are ignored
      if (Objects.equal(ContentSearchState.currentQuery(presenter), presenter.query)) {
         ContentSearchResultsView view = (ContentSearchResultsView)presenter.viewHolder.get();
         view.setSearchType(presenter.searchType);
         view.setPreventConcurrentGifPlay(presenter.preventConcurrentGifPlay);
         view.setResults(results.results, listener);
         results.results.size();
      }
   }

   @Override
   public final void onFailure(Throwable exception) {
      ContentSearchState presenter = this.presenter;
      ContentSearchResultsListener listener = this.listener;
      if (Objects.equal(ContentSearchState.currentQuery(presenter), presenter.query)) {
         // After this, a later response for the same search passes the equality check only if
         // currentQuery also returns null.
         presenter.query = null;
         ContentSearchResultsView view = (ContentSearchResultsView)presenter.viewHolder.get();
         view.setSearchType(presenter.searchType);
         // An empty list still goes through setResults, so anything shown from an earlier search
         // is replaced.
         view.setResults(ImmutableList.of(), listener);
      }
   }
}
