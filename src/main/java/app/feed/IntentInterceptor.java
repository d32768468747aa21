package app.feed;

import android.content.Intent;
import android.net.Uri;

/** Readies a link's intent before the in-app browser's handler takes it: its URI's scheme in lower case, as the browser compares it. */
public final class IntentInterceptor {
    public final InjectorContext injector;

    public IntentInterceptor(InjectorContext injector) {
        this.injector = injector;
    }

    public void intercept(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            intent.setData(data.normalizeScheme());
        }
    }
}
