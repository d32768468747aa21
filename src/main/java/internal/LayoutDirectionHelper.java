package internal;

import android.content.Context;

import app.feed.InjectorContext;

/** The layout direction of the screens of an injector's scope. */
public final class LayoutDirectionHelper {
    public final Context context;

    public LayoutDirectionHelper(Context context) {
        this.context = context;
    }

    public static LayoutDirectionHelper getInstance(InjectorContext injector) {
        return new LayoutDirectionHelper(injector.getContext());
    }
}
