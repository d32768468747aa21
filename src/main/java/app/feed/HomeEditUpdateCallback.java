package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.places.create.home.HomeEditActivity;

/**
 * The home's changes were saved: the screen answers RESULT_OK with its id and closes. A refused name change shows
 * errorState 2, a refused city change 3, any other failure 4.
 */
public final class HomeEditUpdateCallback implements ResultCallback {
    public final HomeEditActivity activity;

    public HomeEditUpdateCallback(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.activity.resetState();
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("home_id", this.activity.activityModel.homeId));
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable t) {
        this.activity.resetState();
        String message = String.valueOf(t.getMessage());
        this.activity.errorState = message.contains("Name change denied") ? 2 : message.contains("City change denied") ? 3 : 4;
        HomeEditActivity.showErrorDialog(this.activity);
    }
}
