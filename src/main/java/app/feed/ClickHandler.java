package app.feed;

import android.view.View;

/** What a tap on a button or a link does: the listener the tap is handed to. */
public class ClickHandler {
    public View.OnClickListener listener;
}
