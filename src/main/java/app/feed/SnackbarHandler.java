package app.feed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shows the message's text (a string, or a string resource id) in a snackbar over the camera. */
public final class SnackbarHandler extends Action {
    public final Activity activity;
    public final View view;

    public SnackbarHandler(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CharSequence text = payload instanceof Integer ? activity.getText((Integer) payload)
                : payload == null ? null : payload.toString();
        if (text != null && !activity.isFinishing()) {
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        }
    }
}
