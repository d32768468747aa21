package app.feed;

import android.view.View;

/** Supplies the view a popover shows and closes the popover when its view has gone. */
public interface PopoverHandler {
    View createContent();

    void dismiss();
}
