/*
 * Holds one Android Intent in a final field, set at construction.
 */
package app.feed;

import android.content.Intent;

public final class IntentHolder {

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
