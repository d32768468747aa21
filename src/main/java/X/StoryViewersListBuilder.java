package X;

import java.util.BitSet;

/** Builds a StoryViewersList: its props are set on list directly, each required one marked in required. */
public final class StoryViewersListBuilder {
    public final String[] requiredProps = {"listener", "viewers"};
    public final BitSet required = new BitSet(2);
    public StoryViewersList list;
    public ListComponentContext context;

    public static void init(StoryViewersListBuilder builder, ListComponentContext context, StoryViewersList list) {
        builder.context = context;
        builder.list = list;
        builder.required.clear();
    }
}
