package app.feed;

/**
 * The injected dependencies of one object: n slots over an InjectorContext. Slot i is resolved by
 * its binding id on first use and kept, like an injected field.
 */
public class ScopedProvider2 {
    public final InjectorContext injectorContext;
    private final Object[] slots;

    public ScopedProvider2(int n, InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
        this.slots = new Object[n];
    }

    public InjectorContext getApplicationInjector() {
        return injectorContext.getApplicationInjector();
    }

    public Object get(int slot, int id) {
        synchronized (slots) {
            Object value = slots[slot];
            if (value == null) {
                value = injectorContext.getInstance(id);
                slots[slot] = value;
            }
            return value;
        }
    }
}
