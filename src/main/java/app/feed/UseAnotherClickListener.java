package app.feed;

import android.content.DialogInterface;

import com.facebook.confirmation.fragment.ConfContactpointFragment;

/** The bouncing contact point was typed again; "use another" closes the dialog so that another can be typed. */
public final class UseAnotherClickListener implements DialogInterface.OnClickListener {
    public final ConfContactpointFragment fragment;

    public UseAnotherClickListener(ConfContactpointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmationLogger.logAction(fragment.analyticsLogger, "bouncing_contactpoint_use_another");
        dialog.dismiss();
    }
}
