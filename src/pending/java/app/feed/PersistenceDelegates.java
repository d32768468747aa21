package app.feed;

/**
 * Groups three PersistenceDelegateProvider references, fixed at construction in the order passed.
 * The constructor stores each one as given, with no null checks, and nothing here chooses among
 * them.
 */
public final class PersistenceDelegates {
    public final PersistenceDelegateProvider firstDelegate;
    public final PersistenceDelegateProvider secondDelegate;
    public final PersistenceDelegateProvider thirdDelegate;

    public PersistenceDelegates(PersistenceDelegateProvider persistenceDelegateProvider, PersistenceDelegateProvider persistenceDelegateProvider2, PersistenceDelegateProvider persistenceDelegateProvider3) {
        this.firstDelegate = persistenceDelegateProvider;
        this.secondDelegate = persistenceDelegateProvider2;
        this.thirdDelegate = persistenceDelegateProvider3;
    }
}
