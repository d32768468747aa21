package app.feed;

import android.content.SharedPreferences;

/** Notes in the camera's flags that the start-over dialog was answered, and how often. */
public final class ShowDialogHandler extends Action {
    public static final String DISCARD_COUNT = "post_capture_discard_count";

    public final SharedPreferences flags;

    public ShowDialogHandler(SharedPreferences flags) {
        this.flags = flags;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        flags.edit().putInt(DISCARD_COUNT, flags.getInt(DISCARD_COUNT, 0) + 1).apply();
    }
}
