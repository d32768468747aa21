/*
 * Lazily creates one shared ScrollHelper holding a Handler from MainHandlerModule and a hintShown
 * flag; construction happens under a class lock and only when InitGuard.enter returns a guard.
 */
package app.feed;

import android.os.Handler;

public final class ScrollHelper {
    public static volatile ScrollHelper instance;
    public final Handler handler = MainHandlerModule.provideMainHandler();
    public boolean hintShown;

    public static final ScrollHelper getInstance(InjectorContext injectorLike) {
        if (instance == null) {
            synchronized (ScrollHelper.class) {
                InitGuard init = InitGuard.enter(instance, injectorLike);
                if (init != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        instance = new ScrollHelper();
                    } finally {
                        // exit sits in finally, so the guard's exit runs even if the injector call
                        // or the constructor throws.
                        init.exit();
                    }
                }
            }
        }
        return instance;
    }
}
