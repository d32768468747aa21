/*
 * Wraps a click listener so that the AlertDialog is dismissed after it runs; CompetitionDialogs
 * attaches it to the cancel button.
 */
package app.feed;

import android.app.AlertDialog;
import android.view.View;

public final class NegativeButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View.OnClickListener wrappedListener;

    public NegativeButtonClickListener(View.OnClickListener listener, AlertDialog dialog) {
        this.wrappedListener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.wrappedListener.onClick(view);
        this.dialog.dismiss();
    }
}
