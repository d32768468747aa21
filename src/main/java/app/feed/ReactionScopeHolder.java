/*
 * Hands out one shared ReactionScopeHolder through a SingletonHolder under a class-wide lock.
 */
package app.feed;

public final class ReactionScopeHolder {
    public static SingletonHolder holder;
    public ScopedProvider2 injector;

    /**
     * Builds a new instance only when needsInstance reports one is needed for this context.
     * release runs in the finally block even when construction throws.
     */
    public static final ReactionScopeHolder getInstance(InjectorContext injectorThreadStack) {
        ReactionScopeHolder reactionScopeHolder;
        synchronized (ReactionScopeHolder.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.needsInstance(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new ReactionScopeHolder(scopedInjector);
                }
                reactionScopeHolder = (ReactionScopeHolder) holder.A00;
            } finally {
                holder.release();
            }
        }
        return reactionScopeHolder;
    }

    public ReactionScopeHolder(InjectorContext context) {
        injector = new ScopedProvider2(1, context);
    }
}
