/*
 * Listener for the cancel button of the end-party dialog. Its onClick is empty, so cancelling logs
 * nothing and never calls endSession.
 */
package app.feed;

import android.content.DialogInterface;

public final class EndPartyCancelListener implements DialogInterface.OnClickListener {
    public final EndPartyMenuClickListener owner;

    public EndPartyCancelListener(EndPartyMenuClickListener endPartyMenuClickListener) {
        this.owner = endPartyMenuClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
