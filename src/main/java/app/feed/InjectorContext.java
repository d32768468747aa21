package app.feed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One injection scope. The application scope is installed at start (ServiceLocator2.install);
 * each other Context of the app gets a child scope below it (ServiceLocator2.get(context)).
 * A binding id is resolved by the factory of its range: id >> 13 picks the factory, the factory
 * switches over id & 0x1fff.
 */
public class InjectorContext {
    private final InjectorContext parent;
    private final InjectorContext scope;
    private final Context context;
    /** Per-scope instances kept by the SingletonHolder cases of the factories, by holder. */
    final Map<Object, Object> scopedInstances;
    private final Map<Context, InjectorContext> children;

    public InjectorContext(InjectorContext parent, Context context) {
        this.parent = parent;
        this.scope = this;
        this.context = context;
        this.scopedInstances = new HashMap<>();
        this.children = new WeakHashMap<>();
    }

    /** An injector that resolves in another's scope (an assisted provider passing itself on). */
    protected InjectorContext(InjectorContext delegate) {
        this.parent = delegate.parent;
        this.scope = delegate.scope;
        this.context = delegate.context;
        this.scopedInstances = delegate.scopedInstances;
        this.children = delegate.children;
    }

    public InjectorContext getApplicationInjector() {
        return parent == null ? scope : parent.getApplicationInjector();
    }

    /** The Context this scope belongs to (the Application for the application scope). */
    public Context getContext() {
        return context;
    }

    /** The child scope of this application scope for the given Context, made on first use. */
    InjectorContext scopeFor(Context scopeContext) {
        InjectorContext app = getApplicationInjector();
        if (scopeContext == null || scopeContext == app.context) {
            return app;
        }
        synchronized (app.children) {
            InjectorContext child = app.children.get(scopeContext);
            if (child == null) {
                child = new InjectorContext(app, scopeContext);
                app.children.put(scopeContext, child);
            }
            return child;
        }
    }

    /** Resolves a binding id in this scope through the factory that holds its range. */
    public Object getInstance(int id) {
        switch (id >> 13) {
            case 0:
                return ServiceFactoryRange0.provide(id, this);
            case 1:
                return ServiceFactoryRange1.provide(id, this);
            case 2:
                return ServiceFactoryRange2.provide(id, this);
            case 3:
                return ServiceFactoryRange3.provide(id, this);
            case 4:
                return ServiceFactoryRange4.provide(id, this);
            case 5:
                return ServiceFactory2.provide(id, this);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
