package app.feed;

/**
 * The reactions the app ships with (binding 25397), keyed as the back end keys them, in the order
 * the reactions dock shows them, each with its art registered.
 */
public final class DefaultReactionsSource implements ReactionsSource {
    private static final ReactionNode[] REACTIONS = {
        ReactionNode.LIKE,
        new ReactionNode(2, "Love", false),
        new ReactionNode(4, "Haha", false),
        new ReactionNode(3, "Wow", false),
        new ReactionNode(7, "Sad", false),
        new ReactionNode(8, "Angry", false),
    };
    /** One colour each, so the placeholder discs tell the reactions apart. */
    private static final int[] COLORS = {0xFF1877F2, 0xFFF33E58, 0xFFF7B125, 0xFFE9710F, 0xFF8E44AD, 0xFFC0392B};

    public DefaultReactionsSource() {
        for (int i = 0; i < REACTIONS.length; i++) {
            DrawableSupplierRegistry.suppliers.put(REACTIONS[i], new DrawableSupplier(COLORS[i]));
        }
    }

    @Override
    public int[] getReactionIds() {
        int[] ids = new int[REACTIONS.length];
        for (int i = 0; i < REACTIONS.length; i++) {
            ids[i] = REACTIONS[i].type;
        }
        return ids;
    }

    @Override
    public ReactionNode getReaction(int id) {
        for (ReactionNode reaction : REACTIONS) {
            if (reaction.type == id) {
                return reaction;
            }
        }
        return null;
    }
}
