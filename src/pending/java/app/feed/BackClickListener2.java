/*
 * Click listener that makes the given privacy activity run its normal back handling, the same as
 * pressing back.
 */
package app.feed;

import android.view.View;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;

public final class BackClickListener2 implements View.OnClickListener {

   public final EditEventsResponsePrivacyActivity activity;

   public BackClickListener2(EditEventsResponsePrivacyActivity loc) {
      this.activity = loc;
   }

   @Override
   public final void onClick(View v) {
      this.activity.onBackPressed();
   }
}
