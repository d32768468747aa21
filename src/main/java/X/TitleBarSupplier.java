package X;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.feed.InjectorContext;
import app.feed.TitleBar;

import com.facebook.lasso.R;

/** Supplies the title bar of the screen an injector scope belongs to: the activity itself, or its titlebar view. */
public final class TitleBarSupplier {
    private final InjectorContext injector;

    public TitleBarSupplier(InjectorContext injector) {
        this.injector = injector;
    }

    /** The screen's title bar; null when it has none. */
    public Object get() {
        Context context = injector.getContext();
        if (context instanceof TitleBar) {
            return context;
        }
        View view = context instanceof Activity ? ((Activity) context).findViewById(R.id.titlebar) : null;
        return view instanceof TitleBar ? view : null;
    }
}
