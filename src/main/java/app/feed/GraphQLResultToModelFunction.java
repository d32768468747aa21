/*
 * Converts a GraphQL result into its top-level model for use as a Guava Function, by unwrapping
 * the result's data field.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Function that converts a GraphQL result to a model.
 */
public final class GraphQLResultToModelFunction implements Function {
    public final SubtitleSettingsDependencies dependencies;

    public GraphQLResultToModelFunction(SubtitleSettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a GraphQLResult that also casts to GraphQLResultHolder; anything else
        // fails with a ClassCastException.
        return (GSTModelShape1S0000000) ((GraphQLResultHolder) (GraphQLResult) obj).data;
    }
}
