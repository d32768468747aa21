package app.feed;

import android.content.DialogInterface;

import com.facebook.places.create.home.HomeEditActivity;

/** OK on "couldn't load your home": the edit screen closes, there is nothing to edit. */
public final class FetchErrorListener implements DialogInterface.OnClickListener {
    public final HomeEditActivity activity;

    public FetchErrorListener(HomeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.errorState = ComponentTypes.DEFAULT;
        this.activity.finish();
    }
}
