/*
 * Holds the WindowManager fetched through InputMethodProvider for an injector context, beside a
 * volatile static instance field.
 */
package app.feed;

import android.view.WindowManager;

public final class WindowManagerHolder {
    public static volatile WindowManagerHolder instance;
    public final WindowManager windowManager;

    public WindowManagerHolder(InjectorContext context) {
        this.windowManager = InputMethodProvider.getWindowManager(context);
    }

}
