/*
 * Resolves services by integer binding id against an InjectorContext scope, with one process-wide
 * application scope held in a volatile static field. A Context is mapped to its scope through
 * get(Context), which installs the application scope on first use or when the Application has
 * changed, then asks that scope for the Context's own scope. Every lookup ends in one of three
 * paths: a ScopedProvider2 slot read, an InjectorContext.getInstance by id, or the same after
 * first mapping a Context. The many one-line methods forward unchanged to getService, so all of
 * them share these three paths.
 */
package app.feed;

import android.app.Application;
import android.content.Context;

/**
 * The injector's lookup. A binding id names one service; the caller casts the result to its type.
 * The three-argument forms read slot {@code slot} of a ScopedProvider2 (resolved once, then kept);
 * the two-argument forms resolve the id in the provider's scope on each call. Every other method
 * name below is the same lookup under the name its callers use.
 */
@SuppressWarnings("unchecked")
public final class ServiceLocator2 {
    /**
     * Written only inside the synchronized install and read without a lock elsewhere; volatile
     * makes a scope published by install visible to those unlocked reads in other threads.
     */
    private static volatile InjectorContext applicationInjector;

    /**
     * Holds only static members, so no instance is ever made.
     */
    private ServiceLocator2() {}

    /** Installs the application scope; called once when the Application is created. */
    public static synchronized InjectorContext install(Application application) {
        // A scope bound to a different Application object is replaced rather than reused, so a
        // stale scope is never handed out for a new Application. The check is repeated here under
        // the lock so two threads racing through get(Context) build at most one scope for the same
        // Application.
        if (applicationInjector == null || applicationInjector.getContext() != application) {
            // Built with a null first argument and bound to the Application, which is the object
            // the checks in install and get(Context) compare against.
            applicationInjector = new InjectorContext(null, application);
        }
        return applicationInjector;
    }

    /** The application scope, or null before the Application is created. */
    public static InjectorContext getApplicationInjector() {
        return applicationInjector;
    }

    /** The InjectorContext of any Context of the app (the application scope for the Application). */
    public static InjectorContext get(Context context) {
        // Reading the volatile field once into a local keeps the null check, the comparison and
        // the later scopeFor call on the same scope, even if another thread installs a new one in
        // between.
        InjectorContext app = applicationInjector;
        // Any Context of the app, whether an Activity, a Service or the Application itself, leads
        // to the same Application here, so all of them share one application scope.
        Context application = context.getApplicationContext();
        // This is the fast path without a lock; only a missing or mismatched scope goes through
        // the synchronized install.
        if (app == null || app.getContext() != application) {
            // The cast throws ClassCastException if the application context is not an Application.
            app = install((Application) application);
        }
        // For example, passing an Activity whose application context is the already installed
        // Application skips install and returns that scope's scopeFor(activity).
        return app.scopeFor(context);
    }

    /**
     * Same mapping as get(Context), under the names other callers use.
     */
    public static InjectorContext fromContext(Context context) { return get(context); }
    public static InjectorContext forContext(Context context) { return get(context); }

    /**
     * The unchecked cast is not checked here; a service of the wrong type surfaces as a
     * ClassCastException where the caller assigns the result.
     */
    public static <T> T getService(int slot, int id, ScopedProvider2 provider) {
        return (T) provider.get(slot, id);
    }

    /**
     * The slot argument does not take part: the id is resolved in the given scope on every call,
     * exactly as in the two-argument InjectorContext form.
     */
    public static <T> T getService(int slot, int id, InjectorContext injector) {
        return (T) injector.getInstance(id);
    }

    /**
     * Maps the Context to its scope first, which may install the application scope, then resolves
     * the id there on each call.
     */
    public static <T> T getService(int slot, int id, Context context) {
        return (T) get(context).getInstance(id);
    }

    /**
     * Goes past the provider's slots straight to the scope it wraps, so repeated calls resolve the
     * id again instead of returning a kept slot value.
     */
    public static <T> T getService(int id, ScopedProvider2 provider) {
        return (T) provider.injectorContext.getInstance(id);
    }

    /**
     * Resolution by id only; what is returned, and whether it is reused, depend on the scope's
     * getInstance.
     */
    public static <T> T getService(int id, InjectorContext injector) {
        return (T) injector.getInstance(id);
    }

    /**
     * Each call repeats the Context-to-scope mapping before resolving.
     */
    public static <T> T getService(int id, Context context) {
        return (T) get(context).getInstance(id);
    }

    /**
     * From here on each method only forwards its arguments, unchanged and in the same order, to
     * the getService overload with the same parameter types, so behaviour follows from the
     * argument types alone and not from the method name.
     */
    public static <T> T get(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getInstance(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T resolve(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T A05(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T lookup(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getScoped(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getScopedInstance(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T lazyInstance(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getComponent(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T provide(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getFromScope(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getInjected(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getLazy(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getOnDemand(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getExecutorService(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getOfType(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    /**
     * These slot-taking forms with an InjectorContext or Context resolve by id without any slot
     * cache, unlike the ScopedProvider2 forms above.
     */
    public static <T> T get(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T get(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T getInstance(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getInstance(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T resolve(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T resolve(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T lookup(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T lookup(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T getScoped(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getScoped(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T getFromScope(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getFromScope(int slot, int id, Context c) { return getService(slot, id, c); }
    public static <T> T getOfType(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getOfType(int slot, int id, Context c) { return getService(slot, id, c); }
    /**
     * These forms bypass the provider's slots and resolve the id in its wrapped scope on each
     * call, even where the name suggests a singleton or lazy value.
     */
    public static <T> T get(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getInstance(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getSingleton(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T lookup(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getById(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getInstanceById(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getUnscoped(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getServiceByKey(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getServiceForScope(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getScopedService(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getAny(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getBinding(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getSingletonInstance(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T resolveById(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getNullable(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getLazy(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getProvider(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getOptional(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T resolveGlobal(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getGlobal(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getGlobalInstance(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getWithInjector(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getByKey(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getOfType(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T get(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T get(int id, Context c) { return getService(id, c); }
    public static <T> T getInstance(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getInstance(int id, Context c) { return getService(id, c); }
    public static <T> T getLazy(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getLazy(int id, Context c) { return getService(id, c); }
    public static <T> T getOfType(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getOfType(int id, Context c) { return getService(id, c); }
    public static <T> T getByKey(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getByKey(int id, Context c) { return getService(id, c); }
    /**
     * A slot form over a ScopedProvider2, so the value comes from the given slot like the other
     * three-argument provider forms.
     */
    public static <T> T getFromView(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getSlotInstance(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getComponent(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getScoped(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getServiceById(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getShared(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getStaticService(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getUnscopedInstance(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T resolve(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getByBinding(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getInt(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T getFromView(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getComponent(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getInt(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getScopedService(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getGlobalInstance(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getServiceByKey(int id, InjectorContext c) { return getService(id, c); }
    public static <T> T getWithInjector(int id, InjectorContext c) { return getService(id, c); }
    /**
     * Despite the name, this forwards to the same slot read as the other three-argument provider
     * forms.
     */
    public static <T> T forceLazyInjector(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getLocal(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getLocal(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getLocalService(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getLocalService(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getScopedObject(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getScopedObject(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T getLazy_DO_NOT_USE(int slot, int id, ScopedProvider2 p) { return getService(slot, id, p); }
    public static <T> T getLazy_DO_NOT_USE(int slot, int id, InjectorContext c) { return getService(slot, id, c); }
    public static <T> T fetchInstance(int id, ScopedProvider2 p) { return getService(id, p); }
    public static <T> T fetchInstance(int id, InjectorContext c) { return getService(id, c); }
    /**
     * Unlike the other two-argument forms, resolution happens in the scope returned by the
     * provider's getApplicationInjector, not in the provider's own scope.
     */
    public static <T> T getApplicationInstance(int id, ScopedProvider2 p) { return getService(id, p.getApplicationInjector()); }
    /**
     * Same as the provider form, starting from an InjectorContext and moving to its application
     * scope before resolving.
     */
    public static <T> T getApplicationInstance(int id, InjectorContext c) { return getService(id, c.getApplicationInjector()); }

    /** The application scope of an injector, made ready before a singleton is built in it. */
    public static InjectorContext ensureInitialized(InjectorContext injector) {
        // Returns whatever the scope's getApplicationInjector gives; no separate step is taken
        // here, so callers rely on that call alone.
        return injector.getApplicationInjector();
    }
}
