/*
 * Holds an Android Context that is fixed at construction.
 */
package app.feed;

import android.content.Context;

public final class ContextHolder2 extends BaseSearchTask {
   public final Context context;

   public ContextHolder2(Context context) {
      this.context = context;
   }
}
