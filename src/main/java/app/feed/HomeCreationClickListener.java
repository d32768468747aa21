package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeCreationActivity;

/** The home creation screen's taps: the city row opens the city picker (request 12), save sends the home. */
public final class HomeCreationClickListener implements View.OnClickListener {
    public final HomeCreationActivity activity;

    public HomeCreationClickListener(HomeCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == this.activity.titleView) {
            this.activity.startActivityForResult(new Intent(HomeActivity.ACTION_PICK_CITY), 12);
        } else if (view == this.activity.actionView) {
            this.activity.prepareForSave();
            this.activity.submit();
        }
    }
}
