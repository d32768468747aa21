package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts an activity from any context (a new task when the context is no activity). */
public final class ActivityResultStarter {
    public static void startActivity(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
