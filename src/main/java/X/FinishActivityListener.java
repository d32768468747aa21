package X;

import android.app.Activity;
import android.content.DialogInterface;

/** A dialog button that closes the screen behind the dialog. */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
