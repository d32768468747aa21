/*
 * Lazily creates one application-scoped instance of this EventDispatcher4 subclass, using
 * double-checked locking on a volatile field. An InitGuard brackets creation and is always
 * finished, even when construction throws.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationScopedHolder2 extends EventDispatcher4
{

    public static volatile ApplicationScopedHolder2 instance;

    public static final ApplicationScopedHolder2 getInstance(InjectorContext injectorcontext)
    {
        // The unlocked read is safe to publish through because the field is volatile; the locked
        // block checks again through InitGuard.
        if (instance == null)
        {
            synchronized (ApplicationScopedHolder2.class)
            {
                InitGuard initguard = InitGuard.begin(instance, injectorcontext);
                // When begin returns null no instance is built here, and whatever the field holds
                // is returned.
                if (initguard != null)
                {
                    try
                    {
                        injectorcontext.getApplicationInjector();
                        instance = new ApplicationScopedHolder2();
                    }
                    finally
                    {
                        initguard.finish();
                    }
                }
            }
        }
        return instance;
    }
}
