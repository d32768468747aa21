package app.feed;

/**
 * Holds one ReactionStore in a final field set by the constructor.
 */
public final class ReactionSourceWrapper {
    public final ReactionStore store;

    public ReactionSourceWrapper(ReactionStore reactionStore) {
        this.store = reactionStore;
    }
}
