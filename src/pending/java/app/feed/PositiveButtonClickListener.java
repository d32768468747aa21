package app.feed;

import android.view.View;

/**
 * Runs the wrapped listener first and only then dismisses the dialog.
 */
public final class PositiveButtonClickListener implements View.OnClickListener {
    public final DialogHandle dialog;
    public final View.OnClickListener wrappedListener;

    public PositiveButtonClickListener(View.OnClickListener listener, DialogHandle dialog) {
        this.wrappedListener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.wrappedListener.onClick(view);
        this.dialog.dismiss();
    }
}
