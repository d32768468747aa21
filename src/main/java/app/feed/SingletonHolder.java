/*
 * Caches one object per injector scope in that scope's scopedInstances map, keyed by the holder
 * itself. The holder also remembers which scope the current creation sequence targets. Four
 * methods do the work: A00, needsInstance, getInjector and release. Every other static factory,
 * boolean check, Object getter and void method calls one of these four, so those aliases differ
 * only in name.
 */
package app.feed;

/**
 * Holder of a scoped binding: one instance per injection scope (the application scope or the
 * child scope of one Context). Used under the bound class's lock in this order: A00 obtains the
 * holder, needsInstance selects the caller's scope and tells whether its instance must be built,
 * getInjector gives the scope's injector to build with, the instance is read from or written to
 * A00, release keeps a built instance in its scope and closes the sequence.
 */
public class SingletonHolder {
    /** The instance of the scope selected by the last needsInstance. */
    public Object A00;
    /**
     * Set by needsInstance and cleared by release, so it is null outside a creation sequence.
     */
    private InjectorContext scope;

    /**
     * Returns the given holder and creates one only when it is null, so passing back the stored
     * holder keeps returning that same object.
     */
    public static SingletonHolder A00(SingletonHolder current) {
        return current != null ? current : new SingletonHolder();
    }

    /**
     * Alias of A00, like every static method down to create.
     */
    public static SingletonHolder acquire(SingletonHolder current) { return A00(current); }
    public static SingletonHolder init(SingletonHolder current) { return A00(current); }
    public static SingletonHolder obtain(SingletonHolder current) { return A00(current); }
    public static SingletonHolder of(SingletonHolder current) { return A00(current); }
    public static SingletonHolder ensure(SingletonHolder current) { return A00(current); }
    public static SingletonHolder forHolder(SingletonHolder current) { return A00(current); }
    public static SingletonHolder ensureHolder(SingletonHolder current) { return A00(current); }
    public static SingletonHolder wrap(SingletonHolder current) { return A00(current); }
    public static SingletonHolder getHolder(SingletonHolder current) { return A00(current); }
    public static SingletonHolder getOrCreate(SingletonHolder current) { return A00(current); }
    public static SingletonHolder get(SingletonHolder current) { return A00(current); }
    public static SingletonHolder instancePool(SingletonHolder current) { return A00(current); }
    public static SingletonHolder create(SingletonHolder current) { return A00(current); }

    /**
     * Records the scope before the lookup so that getInjector and release act on the same scope.
     * The map is locked on its own because holders of other bound classes, each under a different
     * class lock, share it within one scope. For example, the first call in a scope finds no entry
     * and returns true. After release has stored X, the next call with that injector sets A00 to X
     * and returns false.
     */
    public boolean needsInstance(InjectorContext injector) {
        scope = injector;
        synchronized (injector.scopedInstances) {
            A00 = injector.scopedInstances.get(this);
        }
        return A00 == null;
    }

    /**
     * Selects the scope through the provider's injectorContext field.
     */
    public boolean needsInstance(ScopedProvider2 provider) { return needsInstance(provider.injectorContext); }
    /**
     * Alias of needsInstance, like every boolean method down to isStale.
     */
    public boolean needsInit(InjectorContext injector) { return needsInstance(injector); }
    public boolean shouldRebuild(InjectorContext injector) { return needsInstance(injector); }
    public boolean shouldCreate(InjectorContext injector) { return needsInstance(injector); }
    public boolean enterScope(InjectorContext injector) { return needsInstance(injector); }
    public boolean enter(InjectorContext injector) { return needsInstance(injector); }
    public boolean shouldInit(InjectorContext injector) { return needsInstance(injector); }
    public boolean shouldInitialize(InjectorContext injector) { return needsInstance(injector); }
    public boolean needsCreate(InjectorContext injector) { return needsInstance(injector); }
    public boolean needsCreation(InjectorContext injector) { return needsInstance(injector); }
    public boolean isCreationNeeded(InjectorContext injector) { return needsInstance(injector); }
    public boolean isUninitialized(InjectorContext injector) { return needsInstance(injector); }
    public boolean beginCreation(InjectorContext injector) { return needsInstance(injector); }
    public boolean begin(InjectorContext injector) { return needsInstance(injector); }
    public boolean beginInit(InjectorContext injector) { return needsInstance(injector); }
    public boolean beginScope(InjectorContext injector) { return needsInstance(injector); }
    public boolean isBound(InjectorContext injector) { return needsInstance(injector); }
    public boolean isEmpty(InjectorContext injector) { return needsInstance(injector); }
    public boolean isInitRequired(InjectorContext injector) { return needsInstance(injector); }
    public boolean needsRebuild(InjectorContext injector) { return needsInstance(injector); }
    public boolean prepare(InjectorContext injector) { return needsInstance(injector); }
    public boolean pinAndLog(InjectorContext injector) { return needsInstance(injector); }
    public boolean isNeedInit(InjectorContext injector) { return needsInstance(injector); }
    public boolean isStale(InjectorContext injector) { return needsInstance(injector); }

    /** The injector of the scope selected by needsInstance; the scoped instance is built against it. */
    public Object getInjector() {
        return scope;
    }

    /**
     * Alias of getInjector, like every Object method down to enterScope.
     */
    public Object getScopeContext() { return getInjector(); }
    public Object getScopeInjector() { return getInjector(); }
    public Object getScopedInjector() { return getInjector(); }
    public Object getScopeAwareInjector() { return getInjector(); }
    public Object getContext() { return getInjector(); }
    public Object get() { return getInjector(); }
    public Object getValue() { return getInjector(); }
    public Object getArg() { return getInjector(); }
    public Object getInjectorContext() { return getInjector(); }
    public Object getScopedContext() { return getInjector(); }
    public Object acquire() { return getInjector(); }
    public Object begin() { return getInjector(); }
    public Object beginInit() { return getInjector(); }
    public Object beginInjection() { return getInjector(); }
    public Object prepare() { return getInjector(); }
    public Object lock() { return getInjector(); }
    public Object clear() { return getInjector(); }
    public Object enter() { return getInjector(); }
    public Object enterScope() { return getInjector(); }

    /**
     * Clears the scope first, so a second release does nothing. An instance is stored only when
     * both a scope and an instance exist, so a sequence that built nothing leaves the map
     * unchanged. Storing an instance that was read from the map writes the same value back.
     */
    public void release() {
        InjectorContext built = scope;
        scope = null;
        if (built != null && A00 != null) {
            synchronized (built.scopedInstances) {
                built.scopedInstances.put(this, A00);
            }
        }
    }

    /**
     * Alias of release, like every void method below it.
     */
    public void exit() { release(); }
    public void unlock() { release(); }
    public void exitScope() { release(); }
    public void finishCreation() { release(); }
    public void end() { release(); }
    public void removeFromThreadStack() { release(); }
    public void endScope() { release(); }
    public void finish() { release(); }
    public void unpinAndLog() { release(); }
}
