package app.feed;

import android.view.View;

/**
 * Tracks the click, then forwards it to the handler's listener if one is set.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickHandler delegate;

    public ForwardingClickListener(ClickHandler clickHandler) {
        this.delegate = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        // The click is tracked even without a listener. The listener is read at click time, so
        // later changes take effect.
        delegate.trackClick();
        View.OnClickListener listener = delegate.listener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
