package app.feed;

import android.content.Context;
import android.content.Intent;

/** Starts activities of the app's own and outside screens. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Starts the intent from context; an intent no installed app can open is dropped (returns false). */
    public static boolean startActivity(Intent intent, Context context) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
