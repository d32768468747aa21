/*
 * Application-scoped holder that keeps a ScopedProvider2 over its injector for later lookups;
 * instance is the static slot for the shared object.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class TemplatesSingletonHolder {
    public static volatile TemplatesSingletonHolder instance;

    public ScopedProvider2 injectorProvider;

    public TemplatesSingletonHolder(InjectorContext injector) {
        this.injectorProvider = new ScopedProvider2(1, injector);
    }
}
