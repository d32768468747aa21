package X;

import android.view.inputmethod.InputMethodManager;

import app.ContentResolverProvider;
import app.feed.InjectorContext;

/** The platform's system services, under the name the events screens ask for them by. */
public final class SystemServices {
    private SystemServices() {
    }

    public static InputMethodManager getInputMethodManager(InjectorContext injector) {
        return ContentResolverProvider.getInputMethodManager(injector);
    }
}
