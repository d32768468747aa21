/*
 * Returns the Intent given at construction for every resolve call, ignoring the input URI and the
 * context; no copy is made.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class FixedIntentHandler implements IntentResolver {

    public final Intent intent;

    public FixedIntentHandler(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final Intent resolveIntent(Uri inputUri, Context context) {
        return intent;
    }

}
