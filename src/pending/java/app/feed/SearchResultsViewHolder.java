/*
 * Holds one ContentSearchResultsView in a public final field fixed at construction.
 */
package app.feed;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class SearchResultsViewHolder {
   public final ContentSearchResultsView view;

   public SearchResultsViewHolder(ContentSearchResultsView contentSearchResultsView) {
      this.view = contentSearchResultsView;
   }
}
