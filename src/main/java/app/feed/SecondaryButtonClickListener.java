package app.feed;

import android.view.View;

/**
 * Forwards a view click to the holder's action listener as a secondary click. The click is dropped
 * when no listener is set.
 */
public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final ActionButtonHolder holder;

    public SecondaryButtonClickListener(ActionButtonHolder actionButtonHolder) {
        this.holder = actionButtonHolder;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so it can be set or swapped after this object is
        // created.
        if (this.holder.actionListener != null) {
            this.holder.actionListener.onSecondaryClick();
        }
    }
}
