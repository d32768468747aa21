/*
 * Immutable pair that carries one filter pass's cursor and its matched tokens from background
 * filtering to publishing.
 */
package app.feed;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

public final class FilterResultHolder {
   public final Cursor cursor;
   public final ImmutableList matches;

   public FilterResultHolder(final Cursor cursor, final ImmutableList matches) {
      this.cursor = cursor;
      this.matches = matches;
   }
}
