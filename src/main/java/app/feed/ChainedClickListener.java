/*
 * Passes a view click along a chain. Each listener hands the click to its ListenerDelegate, then
 * to that delegate's nextListener, which does the same. The click therefore reaches every link
 * until a delegate or a next link is null. dispatchClick lets a caller carry a ComponentKey
 * through chained listeners and falls back to plain onClick for any other listener.
 */
package app.feed;

import android.view.View;

public class ChainedClickListener implements View.OnClickListener {
    public final ListenerDelegate delegate;

    public ChainedClickListener() {
        this.delegate = null;
    }

    public ChainedClickListener(ListenerDelegate listenerDelegate) {
        this.delegate = listenerDelegate;
    }

    /**
     * Listeners that are not chained only get onClick, so the key is dropped for them.
     */
    public static void dispatchClick(View.OnClickListener onClickListener, View view, ComponentKey componentKey) {
        if (onClickListener instanceof ChainedClickListener) {
            ((ChainedClickListener) onClickListener).dispatch(view, componentKey);
            return;
        }
        onClickListener.onClick(view);
    }

    @Override
    public void onClick(View view) {
        // The plain click path has no context, so every delegate in the chain receives a null key.
        if (this.delegate != null) {
            this.delegate.handle(view, null);
            if (this.delegate.nextListener != null) {
                this.delegate.nextListener.dispatch(view, null);
            }
        }
    }

    public void dispatch(View view, ComponentKey componentKey) {
        onCtaClicked(view, componentKey);
    }

    /** The click with its context, which a listener of its own kind handles in its place. */
    public void onCtaClicked(View view, ComponentKey componentKey) {
        if (this.delegate != null) {
            this.delegate.handle(view, componentKey);
            if (this.delegate.nextListener != null) {
                this.delegate.nextListener.dispatch(view, componentKey);
            }
        }
    }
}
