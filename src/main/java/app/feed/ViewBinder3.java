package app.feed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per surface ("quick_promotion_interstitial"), the promotion view on screen and its views by role; the root
 * view is tagged with the surface's name.
 */
public final class ViewBinder3 {
    private static final ViewBinder3 INSTANCE = new ViewBinder3();
    private final Map<String, ViewRefs> bound = new HashMap<>();

    public static ViewBinder3 create(InjectorContext injector) {
        return INSTANCE;
    }

    public synchronized void bind(View root, String surface, BaseInterstitialFragment fragment) {
        root.setTag(surface);
        bound.put(surface, fragment.createViewRefs());
    }

    public synchronized ViewRefs getBound(String surface) {
        return bound.get(surface);
    }
}
