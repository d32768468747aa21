package X;

import android.app.Activity;
import android.view.View;

/** A title bar's back button: leaves through the activity's back handling. */
public final class BackButtonListener implements View.OnClickListener {
    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
