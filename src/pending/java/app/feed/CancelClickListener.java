/*
 * Click handler that runs the reposition activity's cancel step and then finishes the activity, so
 * cancel handling completes before the screen closes.
 */
package app.feed;

import android.view.View;

import com.facebook.timeline.coverphoto.activity.CoverPhotoRepositionActivity;

public final class CancelClickListener implements View.OnClickListener {
   public final CoverPhotoRepositionActivity activity;

   public CancelClickListener(CoverPhotoRepositionActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CoverPhotoRepositionActivity.onCancel(this.activity);
      this.activity.finish();
   }
}
