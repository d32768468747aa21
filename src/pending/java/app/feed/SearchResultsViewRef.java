/*
 * Keeps a final reference to a single ContentSearchResultsView, set once in the constructor.
 */
package app.feed;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class SearchResultsViewRef {
   public final ContentSearchResultsView view;

   public SearchResultsViewRef(ContentSearchResultsView contentSearchResultsView) {
      this.view = contentSearchResultsView;
   }
}
