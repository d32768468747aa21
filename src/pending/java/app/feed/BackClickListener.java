package app.feed;

import android.app.Activity;
import android.view.View;

/**
 * Routes the navigation bar's back button to the activity's back handling.
 */
public final class BackClickListener implements View.OnClickListener {
   public final Activity activity;

   public BackClickListener(final Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
      this.activity.onBackPressed();
   }
}
