package app.feed;

/** The reactions the app knows: their ids in display order, and each reaction by id. */
public interface ReactionsSource {
    int[] getReactionIds();

    ReactionNode getReaction(int id);
}
