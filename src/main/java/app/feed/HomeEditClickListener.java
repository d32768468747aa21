package app.feed;

import android.content.Intent;
import android.view.View;

import com.facebook.places.create.home.HomeActivity;
import com.facebook.places.create.home.HomeEditActivity;

/** The home edit screen's taps: the city row opens the city picker (request 1), save sends the changes. */
public final class HomeEditClickListener implements View.OnClickListener {
    public final HomeEditActivity activity;

    public HomeEditClickListener(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == this.activity.titleView) {
            this.activity.startActivityForResult(new Intent(HomeActivity.ACTION_PICK_CITY), 1);
        } else if (view == this.activity.actionView) {
            this.activity.prepareForSave();
            this.activity.submit();
        }
    }
}
