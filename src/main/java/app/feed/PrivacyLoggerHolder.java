/*
 * Keeps one shared PrivacyLoggerHolder in a static SingletonHolder, created lazily when the holder
 * says it should initialize for the given context, and built with the holder's own injector rather
 * than the caller's.
 */
package app.feed;

public final class PrivacyLoggerHolder {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 scopedProvider;

    public PrivacyLoggerHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(1, injectorContext);
    }

    public static final PrivacyLoggerHolder getInstance(InjectorContext injectorContext) {
        synchronized (PrivacyLoggerHolder.class) {
            // Runs under the class lock, so concurrent callers cannot both construct an instance;
            // the holder obtained here is released on both the normal and the throwing path, so an
            // exception never leaves it held.
            SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
            SingletonHolder currentHolder;
            PrivacyLoggerHolder privacyLoggerHolder;
            try {
                if (holder.shouldInitialize(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.A00 = new PrivacyLoggerHolder(scopedInjector);
                }
                currentHolder = singletonHolder;
                privacyLoggerHolder = (PrivacyLoggerHolder) currentHolder.A00;
            } catch (Throwable th) {
                singletonHolder.release();
                throw th;
            }
            currentHolder.release();
            return privacyLoggerHolder;
        }
    }
}
