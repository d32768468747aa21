/*
 * Filters the friend list by typed text. In the background it queries the friends provider, using
 * a search URI for non-empty text and the full list otherwise, and matches token titles. On the UI
 * thread it hands the cursor and matches to the token adapter.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Filter;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FriendNameFilter extends Filter {
   public final FriendTokenAdapter tokenSource;
   public final Context context;

   public FriendNameFilter(final FriendTokenAdapter tokenList, final Context context) {
      this.tokenSource = tokenList;
      this.context = context;
   }

   @Override
   public final Filter.FilterResults performFiltering(final CharSequence charSequence) {
      final ImmutableList.Builder builder = ImmutableList.builder();
      Cursor cursor;
      // Null or empty text yields every token and the unfiltered query.
      if (charSequence != null && charSequence.length() > 0) {
         cursor = this.context.getApplicationContext().getContentResolver().query(Uri.withAppendedPath(FriendsContract.SEARCH_URI, charSequence.toString()), ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, null);
         final Iterator iterator = this.tokenSource.allTokens.iterator();
         while (iterator.hasNext()) {
            final SimpleUserToken simpleUserToken = (SimpleUserToken) iterator.next();
            // Both the token title and the text are lowercased with the same helper, then checked
            // for substring containment. Example: "an" matches "Anna" and "Dan".
            if (StringLocaleUtil.toLowerCaseLocaleSafe(simpleUserToken.getTitle()).contains(StringLocaleUtil.toLowerCaseLocaleSafe(charSequence.toString()))) {
               builder.add(simpleUserToken);
            }
         }
      }
      else {
         cursor = this.context.getApplicationContext().getContentResolver().query(FriendsContract.CONTENT_URI, ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, null);
         builder.addAll(this.tokenSource.allTokens);
      }
      final FilterResults filterResults = new FilterResults();
      int count;
      // A null cursor from the resolver reports a count of zero but is still carried in the
      // holder.
      if (cursor != null) {
         count = cursor.getCount();
      }
      else {
         count = 0;
      }
      filterResults.count = count;
      filterResults.values = new FilterResultHolder(cursor, builder.build());
      return filterResults;
   }

   @Override
   public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
      final FilterResultHolder filterResultHolder = (FilterResultHolder)filterResults.values;
      // Results without a cursor change nothing but still trigger a notification. Matched tokens
      // are applied only together with a cursor.
      if (filterResultHolder != null) {
         final Cursor cursor = filterResultHolder.cursor;
         if (cursor != null) {
            final ImmutableList matches = filterResultHolder.matches;
            if (matches != null) {
               this.tokenSource.filteredTokens = matches;
            }
            this.tokenSource.rebuildSections(cursor);
         }
      }
      this.tokenSource.notifyDataSetChanged();
   }
}
