package app.feed;

import android.content.DialogInterface;

import com.facebook.places.create.home.HomeEditActivity;

/** OK on a refused name change: the name goes back to the home's own and can no longer be edited. */
public final class NameDeniedListener implements DialogInterface.OnClickListener {
    public final HomeEditActivity activity;

    public NameDeniedListener(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.errorState = ComponentTypes.DEFAULT;
        this.activity.activityModel.name = this.activity.originalName;
        this.activity.nameInput.setText(this.activity.originalName);
        this.activity.nameInput.setEnabled(false);
    }
}
