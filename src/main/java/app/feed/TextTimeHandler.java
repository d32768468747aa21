package app.feed;

import android.content.SharedPreferences;

/**
 * The text timer's hint: the first time the timer screen opens, its bottom sheet (which explains
 * the timer) is shown, and the camera's flags note that it was seen.
 */
public final class TextTimeHandler extends Action {
    public static final String HINT_SEEN = "text_timer_hint_seen";

    public final SharedPreferences flags;

    public TextTimeHandler(SharedPreferences flags) {
        this.flags = flags;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!flags.getBoolean(HINT_SEEN, false)) {
            flags.edit().putBoolean(HINT_SEEN, true).apply();
            sink.dispatch("EditTextTimerMessages.SHOW_BOTTOM_SHEET");
        }
    }
}
