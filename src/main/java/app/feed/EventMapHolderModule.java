/*
 * Provides the shared EventMapHolder through a static scope: under a lock on EventMapHolder.class
 * it creates the holder only when the scope asks for one, then returns the instance stored in the
 * scope.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class EventMapHolderModule extends AbstractInjectorModule {
    public static SingletonHolder scope;

    public static final EventMapHolder provideEventMapHolder(InjectorContext injectorContext) {
        EventMapHolder eventMapHolder;
        synchronized (EventMapHolder.class) {
            scope = SingletonHolder.get(scope);
            try {
                if (scope.needsCreate(injectorContext)) {
                    scope.enter();
                    scope.A00 = new EventMapHolder();
                }
                eventMapHolder = (EventMapHolder) scope.A00;
            } catch (Throwable th) {
                // Exits before rethrowing so the scope is left even when creation fails.
                scope.exit();
                throw th;
            }
            scope.exit();
        }
        return eventMapHolder;
    }
}
