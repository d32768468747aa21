package X;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.content.SecureContextHelper;

/** The injector's content bindings. */
public final class ContentModule {
    private ContentModule() {
    }

    /** The app's activity launcher (binding 8192). */
    public static SecureContextHelper provideSecureContextHelper(InjectorContext injector) {
        return (SecureContextHelper) ServiceLocator2.getInstance(8192, injector);
    }
}
