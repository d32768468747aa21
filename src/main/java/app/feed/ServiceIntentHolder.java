/*
 * Holds a Context together with an explicit Intent aimed at PushService.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class ServiceIntentHolder {
    public final Context context;
    public final Intent intent;

    public ServiceIntentHolder(Context context2) {
        this.context = context2;
        this.intent = new Intent(context2, PushService.class);
    }
}
