/*
 * Caches drawables by resource id, loading each from the app context the first time it is asked
 * for.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

import java.util.HashMap;
import java.util.Map;

/** Drawables loaded ahead of their use (binding 24845), kept by resource id. */
public final class IconRegistry {
    public final Context context;
    public final Map<Integer, Drawable> loaded = new HashMap<>();

    public IconRegistry(InjectorContext injector) {
        this.context = AppContextProvider.getContext(injector);
    }

    /**
     * Synchronized, so two callers asking for the same id at once load it only once; later
     * requests for that id do nothing.
     */
    public synchronized void prefetch(int drawableRes, CallerContext callerContext) {
        if (!loaded.containsKey(drawableRes)) {
            loaded.put(drawableRes, context.getDrawable(drawableRes));
        }
    }
}
