package app.feed;

import android.view.View;

/** Data of a click: the view that was clicked. */
public class ViewEvent {
    public View view;
    public View A00; // the same view under the name the trigger handlers read

    public ViewEvent() {
    }

    public ViewEvent(View view) {
        this.view = view;
        this.A00 = view;
    }
}
