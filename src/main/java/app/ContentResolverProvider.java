/*
 * Looks up the input method manager from the Context that the scope's injector holds.
 */
package app;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.feed.InjectorContext;

/**
 * System services of a scope's Context.
 */
public final class ContentResolverProvider {
    private ContentResolverProvider() {
    }

    public static InputMethodManager getInputMethodManager(InjectorContext injector) {
        // getSystemService returns Object, hence the cast.
        return (InputMethodManager) injector.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
