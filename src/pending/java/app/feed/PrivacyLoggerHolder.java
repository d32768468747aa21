package app.feed;

public final class PrivacyLoggerHolder {
    public static SingletonHolder4 singletonHolder;
    public ScopedProvider scopedProvider;

    public PrivacyLoggerHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(1, injectorContext);
    }

    /**
     * Creates the instance under the class lock, only when the holder says it should, and from the
     * holder's injector rather than the caller's. The holder is released on the normal path and on
     * the exception path, so a failed construction leaves it released.
     */
    public static final PrivacyLoggerHolder getInstance(InjectorContext injectorContext) {
        synchronized (PrivacyLoggerHolder.class) {
            SingletonHolder4 holder = singletonHolder = SingletonHolder4.obtain(singletonHolder);
            SingletonHolder4 currentHolder;
            PrivacyLoggerHolder privacyLoggerHolder;
            try {
                if (holder.shouldInitialize(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.instance = new PrivacyLoggerHolder(scopedInjector);
                }
                currentHolder = singletonHolder;
                privacyLoggerHolder = (PrivacyLoggerHolder) currentHolder.instance;
            } catch (Throwable th) {
                singletonHolder.release();
                throw th;
            }
            currentHolder.release();
            return privacyLoggerHolder;
        }
    }
}
