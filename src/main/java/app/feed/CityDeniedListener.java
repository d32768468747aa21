/*
 * On the dialog's OK, HomeEditActivity's error state is reset and its model's city is set back
 * from originalCity before the title colour is refreshed.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.places.create.home.HomeEditActivity;

/** OK on a refused city change: the city goes back to the home's own. */
public final class CityDeniedListener implements DialogInterface.OnClickListener {
    public final HomeEditActivity activity;

    public CityDeniedListener(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.errorState = ComponentTypes.DEFAULT;
        TreeJNI city = this.activity.originalCity;
        // With no original city, the name becomes null and the id 0.
        this.activity.activityModel.cityName = city == null ? null : city.getStringValue(TreeJNI.keyOf("name"));
        // The id is parsed from the city's string "id" field, so a non-numeric value throws
        // NumberFormatException.
        this.activity.activityModel.cityId = city == null ? 0 : Long.parseLong(city.getStringValue(TreeJNI.keyOf("id")));
        this.activity.updateTitleColor();
    }
}
