package app.feed;

/**
 * Holder of a scoped binding: one instance per injection scope (the application scope or the
 * child scope of one Context). Used under the bound class's lock in this order: A00 obtains the
 * holder, A03 selects the caller's scope and tells whether its instance must be built, A01 gives
 * the scope's injector to build with, the instance is read from or written to A00, A02 keeps a
 * built instance in its scope and closes the sequence.
 */
public class SingletonHolder {
    /** The instance of the scope selected by the last A03. */
    public Object A00;
    private InjectorContext scope;

    public static SingletonHolder A00(SingletonHolder current) {
        return current != null ? current : new SingletonHolder();
    }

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

    public boolean A03(InjectorContext injector) {
        scope = injector;
        synchronized (injector.scopedInstances) {
            A00 = injector.scopedInstances.get(this);
        }
        return A00 == null;
    }

    public boolean A03(ScopedProvider2 provider) { return A03(provider.injectorContext); }
    public boolean needsInstance(InjectorContext injector) { return A03(injector); }
    public boolean needsInit(InjectorContext injector) { return A03(injector); }
    public boolean shouldRebuild(InjectorContext injector) { return A03(injector); }
    public boolean shouldCreate(InjectorContext injector) { return A03(injector); }
    public boolean enterScope(InjectorContext injector) { return A03(injector); }
    public boolean enter(InjectorContext injector) { return A03(injector); }
    public boolean shouldInit(InjectorContext injector) { return A03(injector); }
    public boolean shouldInitialize(InjectorContext injector) { return A03(injector); }
    public boolean needsCreate(InjectorContext injector) { return A03(injector); }
    public boolean needsCreation(InjectorContext injector) { return A03(injector); }
    public boolean isCreationNeeded(InjectorContext injector) { return A03(injector); }
    public boolean isUninitialized(InjectorContext injector) { return A03(injector); }
    public boolean beginCreation(InjectorContext injector) { return A03(injector); }
    public boolean begin(InjectorContext injector) { return A03(injector); }
    public boolean beginInit(InjectorContext injector) { return A03(injector); }
    public boolean beginScope(InjectorContext injector) { return A03(injector); }
    public boolean isBound(InjectorContext injector) { return A03(injector); }
    public boolean isEmpty(InjectorContext injector) { return A03(injector); }
    public boolean isInitRequired(InjectorContext injector) { return A03(injector); }
    public boolean needsRebuild(InjectorContext injector) { return A03(injector); }
    public boolean prepare(InjectorContext injector) { return A03(injector); }
    public boolean pinAndLog(InjectorContext injector) { return A03(injector); }
    public boolean isNeedInit(InjectorContext injector) { return A03(injector); }
    public boolean isStale(InjectorContext injector) { return A03(injector); }

    /** The injector of the scope selected by A03; the scoped instance is built against it. */
    public Object A01() {
        return scope;
    }

    public Object getInjector() { return A01(); }
    public Object getScopeContext() { return A01(); }
    public Object getScopeInjector() { return A01(); }
    public Object getScopedInjector() { return A01(); }
    public Object getScopeAwareInjector() { return A01(); }
    public Object getContext() { return A01(); }
    public Object get() { return A01(); }
    public Object getValue() { return A01(); }
    public Object getArg() { return A01(); }
    public Object getInjectorContext() { return A01(); }
    public Object getScopedContext() { return A01(); }
    public Object acquire() { return A01(); }
    public Object begin() { return A01(); }
    public Object beginInit() { return A01(); }
    public Object beginInjection() { return A01(); }
    public Object prepare() { return A01(); }
    public Object lock() { return A01(); }
    public Object clear() { return A01(); }
    public Object enter() { return A01(); }
    public Object enterScope() { return A01(); }

    public void A02() {
        InjectorContext built = scope;
        scope = null;
        if (built != null && A00 != null) {
            synchronized (built.scopedInstances) {
                built.scopedInstances.put(this, A00);
            }
        }
    }

    public void release() { A02(); }
    public void exit() { A02(); }
    public void unlock() { A02(); }
    public void exitScope() { A02(); }
    public void finishCreation() { A02(); }
    public void end() { A02(); }
    public void removeFromThreadStack() { A02(); }
    public void endScope() { A02(); }
    public void finish() { A02(); }
    public void unpinAndLog() { A02(); }
}
