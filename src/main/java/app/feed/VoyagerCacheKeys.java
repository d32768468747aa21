/*
 * Builds the preference keys under which the voyager cache records its session ID, call type and
 * write timestamp. All three are children of a single prefix below the preference root.
 * getInstance keeps one instance per injection scope in a SingletonHolder, and VoyagerCachePrefs
 * reads these keys when it saves a session.
 */
package app.feed;

public final class VoyagerCacheKeys {
    public final PrefKey callTypeKey;
    public final PrefKey prefix;
    public final PrefKey sessionIdKey;
    public static SingletonHolder scopeStore;
    public final PrefKey writeTimestampKey;

    public VoyagerCacheKeys(String str) {
        PrefKey prefKey = PrefKeys.ROOT;
        String str2 = "voyager/";
        // A null scope key gives the prefix "voyager/", and a key such as "abc" gives
        // "voyager_abc/", so each scope writes under its own keys.
        if (str != null) {
            str2 = "voyager_" + str + "/";
        }
        PrefKey child = prefKey.child(str2);
        this.prefix = child;
        this.sessionIdKey = child.child("cache_session_id");
        this.callTypeKey = this.prefix.child("cache_call_type");
        this.writeTimestampKey = this.prefix.child("cache_write_timestamp");
    }

    public static final VoyagerCacheKeys getInstance(InjectorContext injectorContext) {
        synchronized (VoyagerCacheKeys.class) {
            SingletonHolder ensure = SingletonHolder.ensure(scopeStore);
            scopeStore = ensure;
            SingletonHolder singletonHolder4;
            VoyagerCacheKeys voyagerCacheKeys;
            try {
                // Only the first call in a scope builds the instance, using the scope key of the
                // context the holder returns. Later calls reuse that instance.
                if (ensure.needsInit(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) scopeStore.get();
                    scopeStore.A00 = new VoyagerCacheKeys(EventBusFactory.getScopeKey(injectorContext2));
                }
                singletonHolder4 = scopeStore;
                voyagerCacheKeys = (VoyagerCacheKeys) singletonHolder4.A00;
            } catch (Throwable th) {
                // The holder is released on the failure path here and on the success path below,
                // so an exception cannot leave it held.
                scopeStore.release();
                throw th;
            }
            singletonHolder4.release();
            return voyagerCacheKeys;
        }
    }
}
