package app.feed;

import com.facebook.places.create.home.HomeCreationActivity;

/** Takes the city found for the home's place on the map, unless the user has picked one already. */
public final class CityCallback {
    public final HomeCreationActivity activity;

    public CityCallback(HomeCreationActivity activity) {
        this.activity = activity;
    }

    public void onCityFound(String cityName, long cityId) {
        if (this.activity.activityModel.cityName == null) {
            this.activity.activityModel.cityName = cityName;
            this.activity.activityModel.cityId = cityId;
            this.activity.updateTitleColor();
        }
    }
}
