package app.feed;

import android.content.Context;
import android.content.DialogInterface;

/** One button of an alert dialog: its text and what a tap does. */
public interface DialogButton {
    DialogInterface.OnClickListener getListener(Context context);

    String getText(Context context);
}
