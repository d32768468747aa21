package app.feed;

import android.view.View;

/** Supplies the view a popover shows and closes the popover when its view has gone. */
public interface PopoverHandler {
    View createContent();

    void dismiss();

    /** Closes the popover once its out animation has ended (or at once, when it has none). */
    default void handleDismiss() {
        dismiss();
    }
}
