/*
 * Hands out one lazily created InstanceProvider per SingletonHolder under the class lock. get
 * makes sure the holder exists and asks needsInit with the injector. When init is needed it
 * creates the instance between begin and end. end runs on both the normal and the throwing path,
 * and a throwable is rethrown after it.
 */
package app.feed;

public final class InstanceProvider {
    public static SingletonHolder singleton;

    public static final InstanceProvider get(InjectorContext injector) {
        InstanceProvider instanceProvider;
        synchronized(InstanceProvider.class) {
            singleton = SingletonHolder.ensure(singleton);
            SingletonHolder singleton2;
            try {
                if (singleton.needsInit(injector)) {
                    singleton.begin();
                    singleton.A00 = new InstanceProvider();
                }
                singleton2 = singleton;
                instanceProvider = (InstanceProvider) singleton2.A00;
            } catch (Throwable th) {
                singleton.end();
                throw th;
            }
            singleton2.end();
        }
        return instanceProvider;
    }
}
