/*
 * Click handler that makes a view act as a back button by calling the place picker activity's
 * onBackPressed.
 */
package app.feed;

import android.view.View;

import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;

public final class PlacePickerBackClickListener implements View.OnClickListener {
    public final RecommendationsPlacePickerActivity activity;

    public PlacePickerBackClickListener(RecommendationsPlacePickerActivity recommendationsPlacePickerActivity) {
        this.activity = recommendationsPlacePickerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is not used.
        this.activity.onBackPressed();
    }
}
