/*
 * Passes token-loading progress from the token source to the controller's view, and marks loaded
 * items as selected when the controller's selection strategy already counts them as chosen.
 */
package app.feed;

import java.util.List;

public final class TokenResultsListener implements TokenResultsCallback {

   public final TokenListController controller;

   public TokenResultsListener(TokenListController controller) {
      this.controller = controller;
   }

   @Override
   public final void onLoadingStarted() {
      if (this.controller.isBound()) {
         ((TokenListView)this.controller.view).onLoadingStarted();
      }

   }

   @Override
   public final void onTokensLoaded(List tokens) {
      // Items are marked selected even when the controller is not bound.
      for(ItemSelectable item : (List<ItemSelectable>)tokens) {
         if(this.controller.selectionStrategy.isSelected(item)) {
            item.selected = true;
         }
      }

      if (this.controller.isBound()) {
         // The adapter's items are replaced entirely, not merged, before populate and the change
         // notification.
         this.controller.tokensLoaded = true;
         TokenAdapter adapter = this.controller.tokenAdapter;
         adapter.items.clear();
         adapter.items.addAll(tokens);
         TokenAdapter.populate(adapter, tokens);
         adapter.notifyDataSetChanged();
         ((TokenListView)this.controller.view).onTokensShown();
      }

   }
}
