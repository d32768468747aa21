/*
 * Keeps one CategoryPerfTracker per injector scope in a SingletonHolder, together with a two-slot
 * provider and the CategoryPerfListener that reads loggers through it.
 */
package app.feed;

public final class CategoryPerfTracker {
    public static SingletonHolder holder;
    public ScopedProvider2 providers;
    public CategorySelectionListener listener;

    public static final CategoryPerfTracker getInstance(InjectorContext injectorThreadStack) {
        CategoryPerfTracker categoryPerfTracker;
        synchronized (CategoryPerfTracker.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    // Built only on the first call in a scope; later calls return the stored
                    // instance. The finally block releases the holder even if construction throws.
                    holder.A00 = new CategoryPerfTracker(scopedInjector);
                }
                categoryPerfTracker = (CategoryPerfTracker) holder.A00;
            } finally {
                holder.release();
            }
        }
        return categoryPerfTracker;
    }

    public CategoryPerfTracker(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(2, injectorThreadStack);
        // The listener reads this tracker's providers field on every callback, so providers must
        // be assigned before the listener is created.
        this.listener = new CategoryPerfListener(this);
    }
}
