package app.feed;

import android.view.View;

/** Data of a click: the view that was clicked. */
public class ViewEvent {
    public final View view;

    public ViewEvent(View view) {
        this.view = view;
    }
}
