/*
 * Mutable fields for composed-block rendering: levels starting at Integer.MAX_VALUE, block types
 * starting unset, a Boolean left null until set, and a DepthTracker built with the given error
 * reporter.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLComposedBlockType;

/** State carried from block to block while a story's composed blocks are rendered (binding 25866). */
public final class ListCounter {
    public Boolean hasInitialBlockType;
    /**
     * MAX_VALUE stands for no level yet, so any real level compares smaller.
     */
    public int minQuoteLevel = Integer.MAX_VALUE;
    public int minListLevel = Integer.MAX_VALUE;
    public GraphQLComposedBlockType minListType = GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public GraphQLComposedBlockType lastType = GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public boolean wereRecentListItemsContinuos;
    public final DepthTracker depthTracker;

    public ListCounter(ErrorReporter2 errorReporter) {
        this.depthTracker = new DepthTracker(errorReporter);
    }
}
