package app.feed;

import android.content.Context;
import android.widget.Toast;

/** Shows the message's text (a string resource id, or a text) as a toast when something worked. */
public final class SuccessToastHandler extends Action {
    public final Context context;

    public SuccessToastHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(ActionSink sink, ActionContext actionContext, AttributeStore store, Object payload) {
        CharSequence message = payload instanceof Integer ? context.getText((Integer) payload)
                : payload instanceof CharSequence ? (CharSequence) payload : null;
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
