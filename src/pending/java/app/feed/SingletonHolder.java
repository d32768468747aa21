package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class SingletonHolder extends EventDispatcher4 {

    public static volatile SingletonHolder instance;

    /**
     * Double-checked lazy creation. The volatile field lets the unlocked first check see only a
     * fully built instance.
     */
    public static final SingletonHolder getInstance(InjectorLike injector) {
        if (SingletonHolder.instance == null) {
            synchronized(SingletonHolder.class) {
                InitGuard guard = InitGuard.enter(SingletonHolder.instance, injector);
                // When the guard comes back null, nothing is built here and the current field
                // value is returned, which may be null.
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        SingletonHolder.instance = new SingletonHolder();
                    } finally {
                        guard.release();
                    }
                }
            }
        }

        return SingletonHolder.instance;
    }
}
