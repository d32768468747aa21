package app.feed;

/**
 * Holds one ReactionListSource in a final field set by the constructor.
 */
public final class ReactionSourceHolder {
    public final ReactionListSource source;

    public ReactionSourceHolder(ReactionListSource reactionListSource) {
        this.source = reactionListSource;
    }
}
