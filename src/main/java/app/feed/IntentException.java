/*
 * Exception that carries an integer error code along with the message and Intent passed to its
 * base exception.
 */
package app.feed;

import android.content.Intent;

public final class IntentException extends BaseIntentException {
    public final int errorCode;

    public IntentException(int i, String str, Intent intent) {
        super(str, intent);
        this.errorCode = i;
    }
}
