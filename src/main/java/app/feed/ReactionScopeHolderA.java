package app.feed;

/** The avatar flow's performance logging (binding 25402): its slot 0 is the performance logger (8690). */
public final class ReactionScopeHolderA {
    public final ScopedProvider2 injector;

    public ReactionScopeHolderA(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
