package app.feed;

/**
 * Holds one ScopedProvider over the given context, built with 1 as its first argument.
 */
public final class LivingRoomScope {
    public ScopedProvider provider;

    public LivingRoomScope(InjectorContext context) {
        this.provider = new ScopedProvider(1, context);
    }
}
