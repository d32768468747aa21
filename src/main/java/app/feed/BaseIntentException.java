package app.feed;

import android.content.Intent;

/** A failure to handle an Intent; keeps the Intent. */
public class BaseIntentException extends Exception {
    public final Intent intent;

    public BaseIntentException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
