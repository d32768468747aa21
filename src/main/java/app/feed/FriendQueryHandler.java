/*
 * Receives the cursor from the asynchronous friend query and hands it to a selector fragment that
 * is held only weakly, so a pending query does not keep the fragment alive.
 */
package app.feed;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.database.Cursor;

import java.lang.ref.WeakReference;

public final class FriendQueryHandler extends AsyncQueryHandler {
   public WeakReference fragmentRef;

   public FriendQueryHandler(WeakReference friendSingleSelectorFragmentRef) {
      // The fragment must be alive and attached when this runs, because its activity's content
      // resolver carries out the queries.
      super(((FriendSingleSelectorFragment)friendSingleSelectorFragmentRef.get()).getActivity().getContentResolver());
      this.fragmentRef = friendSingleSelectorFragmentRef;
   }

   @Override
   public final void onQueryComplete(int token, Object unused, Cursor cursor) {
      FriendSingleSelectorFragment fragment = (FriendSingleSelectorFragment)this.fragmentRef.get();
      Activity activity = fragment == null ? null : fragment.getActivity();
      // With no live, unfinished activity, the cursor is closed here, since nothing else will take
      // it over.
      if (activity == null || activity.isFinishing()) {
         cursor.close();
      } else {
         activity.startManagingCursor(cursor);
         ((FriendCursorAdapter)fragment.adapter).cursor = cursor;
         FriendSingleSelectorFragment.refreshList(fragment);
      }
   }
}
