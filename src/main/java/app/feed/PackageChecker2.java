/*
 * Lazily builds one shared package info helper over the application context's package manager and
 * application info.
 */
package app.feed;

import android.content.Context;

/** The application's package info lookup (PackageInfoHelper over the app's PackageManager). */
public final class PackageChecker2 extends PackageInfoHelper {
    private static volatile PackageChecker2 instance;

    private PackageChecker2(Context context) {
        super(context.getPackageManager(), context.getApplicationInfo());
    }

    public static PackageChecker2 getInstance(InjectorContext injector) {
        // This is double-checked locking on the volatile field. Only the first caller builds the
        // instance, and later callers return it without locking.
        if (instance == null) {
            synchronized (PackageChecker2.class) {
                if (instance == null) {
                    instance = new PackageChecker2(AppContextProvider.getAppContext(injector));
                }
            }
        }
        return instance;
    }
}
