package app.feed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an error to the user as a dialog over the given activity (binding 24862).
 */
public final class ErrorDialogLauncher {

    public void show(Context context, ErrorDialogParams params) {
        new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
