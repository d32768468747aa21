package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The app's alert dialog builder under the name most dialogs use. */
public class AlertDialogBuilder extends AlertDialogBuilder2 {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** With a dialog theme: a style resource or one of the AlertDialog.THEME_* values. */
    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    /** The dialog's content view, inset by the given padding in pixels. */
    public AlertDialogBuilder setView(View view, int left, int top, int right, int bottom) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setPadding(left, top, right, bottom);
        frame.addView(view);
        setView(frame);
        return this;
    }
}
