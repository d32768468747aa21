package app.feed;

/**
 * Holds only a provider scope of size 1.
 */
public final class ReactionScopeHolder {
    public static SingletonHolder holder;
    public ScopedProvider providers;

    /**
     * Returns the instance for the injector's scope and creates it under the class lock. The
     * holder is released in finally.
     */
    public static final ReactionScopeHolder getInstance(InjectorContext injectorThreadStack) {
        ReactionScopeHolder reactionScopeHolder;
        synchronized (ReactionScopeHolder.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.instance = new ReactionScopeHolder(scopedInjector);
                }
                reactionScopeHolder = (ReactionScopeHolder) holder.instance;
            } finally {
                holder.release();
            }
        }
        return reactionScopeHolder;
    }

    public ReactionScopeHolder(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider(1, injectorThreadStack);
    }
}
