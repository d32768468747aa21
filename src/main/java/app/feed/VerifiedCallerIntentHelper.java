/*
 * Attaches to a given intent a pending intent that launches the provider-supplied component, so
 * the receiver gets a pending intent tied to this app.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class VerifiedCallerIntentHelper {
    public static volatile VerifiedCallerIntentHelper sInstance;
    public final LazyProvider2 mComponentNameProvider;
    public Context mContext;

    public VerifiedCallerIntentHelper(InjectorContext injectorContext, Context context) {
        this.mComponentNameProvider = ProviderFactory.getProvider(9022, injectorContext);
        // Keeps the application context, so the helper holds no reference to the passed, possibly
        // short-lived context.
        this.mContext = context.getApplicationContext();
    }

    public final void addVerifiedCallerExtra(Intent intent) {
        // Request code 0 and a fresh, otherwise empty intent carrying only the component.
        intent.putExtra("verified_caller_intent", PendingIntents.getActivity(this.mContext, 0, new Intent().setComponent((ComponentName) this.mComponentNameProvider.get()), 1073741824));
    }
}
