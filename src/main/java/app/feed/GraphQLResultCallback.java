package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Base of the callbacks that receive a GraphQL query's result (a GraphQLResult) or its failure,
 * handed to the query's future.
 */
public abstract class GraphQLResultCallback implements FutureCallback<Object> {
}
