package app.feed;

import android.content.Context;

/**
 * Makes sure the process's Application has run its start-up (the injector and the per-process
 * delegate) before a receiver or service that may start the process on its own uses them.
 */
public final class ProcessInitializer {
    private ProcessInitializer() {}

    public static void init(Context context) {
        Context application = context.getApplicationContext();
        if (application instanceof BaseApplicationLike) {
            BaseApplicationLike app = (BaseApplicationLike) application;
            synchronized (app) {
                if (app.getApplicationLike() == null) {
                    app.initialize();
                }
            }
        }
    }
}
