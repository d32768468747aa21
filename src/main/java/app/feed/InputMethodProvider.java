package app.feed;

import android.content.ContentResolver;

/** The system services of the app's Context, as the injector hands them out. */
public final class InputMethodProvider {
    private InputMethodProvider() {
    }

    public static ContentResolver getContentResolver(InjectorContext injector) {
        return injector.getApplicationInjector().getContext().getContentResolver();
    }
}
