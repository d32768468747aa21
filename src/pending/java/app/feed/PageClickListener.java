/*
 * Click handler bound to one GraphQLPage: each click forwards that page to the PlaceListAdapter's
 * click handler, so every row needs its own instance.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLPage;

public final class PageClickListener implements View.OnClickListener {
   public final PlaceListAdapter listener;
   public final GraphQLPage page;

   public PageClickListener(PlaceListAdapter listener, GraphQLPage page) {
      this.listener = listener;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      this.listener.clickHandler.onPageClicked(this.page);
   }
}
