/*
 * Mutable paging bookkeeping for a comment list; all fields are public and start empty, with
 * cursorPosition at -1 before any position is set.
 */
package app.feed;

import android.util.SparseArray;

public final class CommentPagingState {
   public int cursorPosition = -1;
   public SparseArray views = null;
   public int loadedCount = 0;

   public IconName loader = null;
   public int pageCount = 0;
   public boolean hasMore = false;

   public CommentPagingState() {
   }
}
