package app.feed;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout.DismissState;
import com.google.common.util.concurrent.SettableFuture;

/** A settle of a dismissible frame toward one state; its future is set when the frame gets there. */
public final class DismissSettle {
    public final DismissState state;
    public final SettableFuture<Void> future = SettableFuture.create();

    public DismissSettle(DismissState state) {
        this.state = state;
    }
}
