package common;

import android.content.Context;

import app.feed.TransliterationLogger;

/** Whether the transliteration screen is in front (between onActivityCreated and onPause). */
public final class VisibilityState {
    public final TransliterationLogger logger;
    public final Context context;
    public boolean visible;

    public VisibilityState(TransliterationLogger logger, Context context) {
        this.logger = logger;
        this.context = context;
    }
}
