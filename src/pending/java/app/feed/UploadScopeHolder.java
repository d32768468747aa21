/*
 * Application-scoped holder for a scoped injector provider and a lazily supplied session store.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class UploadScopeHolder {
    /**
     * volatile makes an instance, once published, visible to all threads.
     */
    public static volatile UploadScopeHolder INSTANCE;
    public ScopedProvider2 injector;
    public final LazyProvider2 sessionStore;

    public UploadScopeHolder(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(0, injectorLike);
        this.sessionStore = SessionStoreModule.get(injectorLike);
    }
}
