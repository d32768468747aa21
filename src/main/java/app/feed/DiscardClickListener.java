package app.feed;

import android.app.Activity;
import android.content.DialogInterface;

/** The leave-composer dialog's discard: the composer closes without a result. */
public final class DiscardClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public DiscardClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
