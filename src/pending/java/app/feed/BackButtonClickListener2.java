/*
 * Click listener that sends every click to the audience picker activity's onBackPressed, so the
 * view acts as a back button.
 */
package app.feed;

import android.view.View;

import com.facebook.privacy.selector.AudiencePickerActivity;

public final class BackButtonClickListener2 implements View.OnClickListener {
   public final AudiencePickerActivity activity;

   public BackButtonClickListener2(AudiencePickerActivity activity) {
      this.activity = activity;
   }
   @Override
   public final void onClick(View view) {   this.activity.onBackPressed();



   }

}
