/*
 * Injector module supplying a Handler on the main looper, so posted work runs on the main thread.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class MainHandlerModule extends AbstractInjectorModule {
    public static final Handler provideMainHandler() {
        Looper looper = Looper.getMainLooper();
        return new Handler(looper);
    }
}
