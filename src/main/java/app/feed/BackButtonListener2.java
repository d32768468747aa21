package app.feed;

import android.app.Activity;
import android.view.View;

/** A title bar's back button: the screen goes back as the device's back key would. */
public final class BackButtonListener2 implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
