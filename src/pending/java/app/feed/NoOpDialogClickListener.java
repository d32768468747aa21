/*
 * Dialog button listener whose onClick ignores both the click and the services it holds.
 */
package app.feed;

import android.content.DialogInterface;

/**
 * NoOpDialogClickListener - Click listener that ignores clicks.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final SaveServices services;

    public NoOpDialogClickListener(SaveServices services) {
        this.services = services;
    }

    /**
     * Nothing runs on click, whichever button was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
