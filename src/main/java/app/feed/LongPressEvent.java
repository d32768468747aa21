package app.feed;

import android.view.View;

/** Data of a long press: the view pressed. */
public class LongPressEvent extends ViewEvent {
    public LongPressEvent(View view) {
        super(view);
    }
}
