package X;

import android.content.ComponentName;
import android.content.Context;

import app.feed.InjectorContext;

import javax.inject.Provider;

/**
 * The component of the fragment chrome activity, the host that opens a fragment by its
 * "target_fragment" id (the one the URI intent factory names).
 */
public final class ComponentNameProviders {
    public static final String FRAGMENT_CHROME_ACTIVITY = "com.facebook.samples.common.activity.SampleFragmentChromeActivity";

    private ComponentNameProviders() {
    }

    public static Provider<ComponentName> get(InjectorContext injector) {
        final Context context = injector.getContext();
        return () -> new ComponentName(context, FRAGMENT_CHROME_ACTIVITY);
    }
}
