package X;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.content.SecureContextHelper;

/** Opens pages outside a screen (binding 8436): through the injected activity launcher (8192). */
public final class Navigator {
    public final SecureContextHelper mIntentLauncher;

    public Navigator(InjectorContext injector) {
        this.mIntentLauncher = (SecureContextHelper) ServiceLocator2.getService(8192, injector);
    }
}
