package app.feed;

import android.content.ContentResolver;
import android.content.Context;
import android.view.WindowManager;

/** The system services of the app's Context, as the injector hands them out. */
public final class InputMethodProvider {
    private InputMethodProvider() {
    }

    public static ContentResolver getContentResolver(InjectorContext injector) {
        return injector.getApplicationInjector().getContext().getContentResolver();
    }

    public static ContentResolver get(InjectorContext injector) {
        return getContentResolver(injector);
    }

    public static WindowManager getWindowManager(InjectorContext injector) {
        return (WindowManager) injector.getApplicationInjector().getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /** The input method manager (the on-screen keyboard) of the scope's context. */
    public static android.view.inputmethod.InputMethodManager getInputMethodManager(InjectorContext injector) {
        return getInstance(injector);
    }

    public static android.view.inputmethod.InputMethodManager getInstance(InjectorContext injector) {
        return (android.view.inputmethod.InputMethodManager) injector.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
