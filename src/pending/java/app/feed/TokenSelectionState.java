/*
 * Tracks which user tokens are blocked, available for the current query and selected, keyed by the
 * id found on each SimpleUserToken.
 */
package app.feed;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TokenSelectionState implements TokenSelectionStrategy {

   public final TokenDataSource dataSource;
   public final Set blockedIds = new HashSet<>();
   public final Set availableIds = new HashSet<>();
   public final Set selectedIds = new HashSet<>();


   public TokenSelectionState(TokenDataSource tokenDataSource) {
      this.dataSource = tokenDataSource;
   }

   @Override
   public final TypeaheadFetcher getTokenSource() {
      return this.dataSource;
   }

   @Override
   public final void updateQuery(String query) {
      // Ids from any earlier query are cleared first, so only the tokens returned for this query
      // count as available.
      this.availableIds.clear();

      for(SimpleUserToken token : (ImmutableList<SimpleUserToken>)this.dataSource.fetchTokens(query)) {
         this.availableIds.add(token.A03.id);
      }

   }

   @Override
   public final boolean isSelected(ItemSelectable token) {
      // Assumes the item is a SimpleUserToken; any other item type throws ClassCastException.
      return this.selectedIds.contains(((SimpleUserToken)token).A03.id);
   }

   @Override
   public final boolean isSelectable(ItemSelectable item) {
      // A token is selectable only if it is a SimpleUserToken, its id is not blocked and its id is
      // in the current available set.
      return !(item instanceof SimpleUserToken)?false:(this.blockedIds.contains(((SimpleUserToken)item).A03.id)?false:this.availableIds.contains(((SimpleUserToken)item).A03.id));
   }

   @Override
   public final List filterTokens(List tokens) {
      // Returns the input list unchanged.
      return tokens;
   }
}
