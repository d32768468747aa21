/*
 * Adapts ThreadListParser to a Guava Function, so a fetched GraphQLResult can be mapped to list
 * entries.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/** Turns the share targets' answer into list entries (threads and section headers). */
public final class ThreadListTransform implements Function<GraphQLResult, ImmutableList> {
    public final ThreadListParser parser;
    /**
     * Passed unchanged to every parse call.
     */
    public final boolean requireHeader;

    public ThreadListTransform(ThreadListParser parser, boolean requireHeader) {
        this.parser = parser;
        this.requireHeader = requireHeader;
    }

    @Override
    public ImmutableList apply(GraphQLResult result) {
        return parser.parseThreadSummaries(result, requireHeader);
    }
}
