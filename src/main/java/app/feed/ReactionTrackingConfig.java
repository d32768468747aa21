/*
 * Holds mutable reaction tracking settings shared by all callers in one injector scope. The class
 * itself only supplies the defaults, so callers own every later update.
 */
package app.feed;

public final class ReactionTrackingConfig {
    public static SingletonHolder holder;
    public String trackingTag;
    /**
     * Tracking starts enabled and stays so until a caller clears this flag.
     */
    public boolean enabled = true;
    /** The avatar preview whose load marker runs now, and whether it is the editor's first load. */
    public String lastPreviewUri;
    public boolean initialLoad = true;
    public ScopedProvider2 providers;

    public static final ReactionTrackingConfig getInstance(InjectorContext injectorThreadStack) {
        ReactionTrackingConfig reactionTrackingConfig;
        synchronized (ReactionTrackingConfig.class) {
            holder = SingletonHolder.of(holder);
            try {
                // Only the first call in a scope constructs the instance. The finally block
                // releases the holder even when the constructor throws.
                if (holder.isUninitialized(injectorThreadStack)) {
                    InjectorContext scopedInjector = (InjectorContext) holder.getInjector();
                    holder.A00 = new ReactionTrackingConfig(scopedInjector);
                }
                reactionTrackingConfig = (ReactionTrackingConfig) holder.A00;
            } finally {
                holder.release();
            }
        }
        return reactionTrackingConfig;
    }

    public ReactionTrackingConfig(InjectorContext injectorThreadStack) {
        this.providers = new ScopedProvider2(1, injectorThreadStack);
    }
}
