package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.places.create.home.HomeEditActivity;

/**
 * The fetched home fills the form (name, city, address, description) and is kept as the original name and city
 * that a refused change goes back to; no home (or a failed fetch) shows the fetch error (errorState 1).
 */
public final class HomeEditFetchCallback implements ResultCallback {
    public final HomeEditActivity activity;

    public HomeEditFetchCallback(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.activity.progressView.setVisibility(View.GONE);
        if (!(result instanceof TreeJNI)) {
            onFailure(new IllegalStateException("No home " + this.activity.activityModel.homeId));
            return;
        }
        TreeJNI home = (TreeJNI) result;
        GSTModelShape1S0000000 city = home.getTreeValue(TreeJNI.keyOf("city"), GSTModelShape1S0000000.class);
        this.activity.activityModel.name = home.getStringValue(TreeJNI.keyOf("name"));
        this.activity.activityModel.address = home.getStringValue(TreeJNI.keyOf("address"));
        this.activity.activityModel.description = home.getStringValue(TreeJNI.keyOf("description"));
        if (city != null) {
            this.activity.activityModel.cityName = city.getStringValue(TreeJNI.keyOf("name"));
            this.activity.activityModel.cityId = Long.parseLong(city.getStringValue(TreeJNI.keyOf("id")));
        }
        this.activity.originalName = this.activity.activityModel.name;
        this.activity.originalCity = city;
        this.activity.showModel();
    }

    @Override
    public void onFailure(Throwable t) {
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.errorState = 1;
        HomeEditActivity.showErrorDialog(this.activity);
    }
}
