package app.feed;

import android.content.Intent;

/**
 * Puts the in-app browser's default extras on a launch intent: the click source the browser logs,
 * "unknown" until the caller names one after this call.
 */
public final class IntentExtrasBinder {
    private static final IntentExtrasBinder INSTANCE = new IntentExtrasBinder();

    public static IntentExtrasBinder getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public void bindExtras(Intent intent) {
        intent.putExtra("iab_click_source", "unknown");
    }
}
