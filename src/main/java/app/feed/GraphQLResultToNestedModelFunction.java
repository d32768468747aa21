/*
 * Converts a GraphQL result into a model two levels below its top-level data, for use as a Guava
 * Function.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Function that converts a GraphQL result to a nested model.
 */
public final class GraphQLResultToNestedModelFunction implements Function {
    public final SubtitleSettingsDependencies dependencies;

    public GraphQLResultToNestedModelFunction(SubtitleSettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object obj) {
        // Takes the data model, reads the child tree field under the first numeric key, then reads
        // that child's tree field under the second key, and returns the inner one.
        return ((GSTModelShape1S0000000) ((GraphQLResultHolder) (GraphQLResult) obj).data).getTreeField(-816631278, GSTModelShape1S0000000.class, -372927088).getTreeField(95065661, GSTModelShape1S0000000.class, 585790340);
    }
}
