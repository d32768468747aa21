/*
 * Provides one ReactionFeedScope per injector scope, whose only state is a one-slot service
 * provider. getInstance creates it under the class lock on the first call where the holder reports
 * it uninitialized, and otherwise returns the stored instance. The holder is released in finally
 * whether or not construction succeeds.
 */
package app.feed;

public final class ReactionFeedScope {
    public static SingletonHolder holder;
    public ScopedProvider2 providers;

    public static final ReactionFeedScope getInstance(InjectorContext injectorThreadStack) {
        ReactionFeedScope reactionFeedScope;
        synchronized (ReactionFeedScope.class) {
            holder = SingletonHolder.of(holder);
            try {
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new ReactionFeedScope(scopedInjector);
                }
                reactionFeedScope = (ReactionFeedScope) holder.A00;
            } finally {
                holder.release();
            }
        }
        return reactionFeedScope;
    }

    public ReactionFeedScope(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(1, injectorThreadStack);
    }
}
