/*
 * Confirm listener of the play-video interstitial: whichever button it is attached to, a click
 * starts the stored intent from the stored context.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/** The play-video interstitial's confirm: starts the player intent. */
public final class VideoDialogAction implements DialogInterface.OnClickListener {
    public final VideoDialogHelper helper;
    public final Intent intent;
    /**
     * VideoDialogHelper also builds its AlertDialog with this context.
     */
    public final Context context;

    public VideoDialogAction(VideoDialogHelper helper, Intent intent, Context context) {
        this.helper = helper;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(intent);
    }
}
