/*
 * Returns a ScopedInstanceFactory through a shared static SingletonHolder under the class lock,
 * creating a new one only when the holder reports it needs an instance for the given context.
 */
package app.feed;

public final class ScopedInstanceFactory {
    public static SingletonHolder sFactory;
    public boolean isEnabled = false;
    public boolean isReady = false;

    public static final ScopedInstanceFactory getInstance(InjectorContext context) {
        ScopedInstanceFactory scopedInstanceFactory;
        synchronized (ScopedInstanceFactory.class) {
            sFactory = SingletonHolder.obtain(sFactory);
            SingletonHolder singletonHolder;
            try {
                if (sFactory.needsInstance(context)) {
                    sFactory.prepare();
                    sFactory.A00 = new ScopedInstanceFactory();
                }
                singletonHolder = sFactory;
                scopedInstanceFactory = (ScopedInstanceFactory) singletonHolder.A00;
            } catch (Throwable th) {
                sFactory.release();
                throw th;
            }
            singletonHolder.release();
        }
        return scopedInstanceFactory;
    }
}
