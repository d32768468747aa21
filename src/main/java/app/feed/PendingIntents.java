package app.feed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Makes the app's pending intents: immutable unless the flags ask for a mutable one, as Android 12 wants one of the two. */
public final class PendingIntents {
    private PendingIntents() {
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if ((flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
