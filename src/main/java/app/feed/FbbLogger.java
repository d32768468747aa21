package app.feed;

import android.content.Context;
import android.content.Intent;

/**
 * Shares links into Messenger (binding 33318): the intent that hands a link to the Messenger app, when it is
 * installed and takes shared text.
 */
public final class FbbLogger {
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";

    /**
     * The intent that shares the link to Messenger, with the surface it came from ("trigger") and an optional message
     * before the link; null when no installed Messenger takes it.
     */
    public static Intent createIntent(FbbLogger sharer, Context context, String link, String trigger, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(MESSENGER_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, message == null || message.isEmpty() ? link : message + " " + link)
                .putExtra("trigger", trigger);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return null;
        }
        return intent;
    }
}
