/*
 * Callback interface that receives a fetched GraphQL page through its single method.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLPage;

public interface OnPageFetchedListener {
    void onPageFetched(GraphQLPage graphQLPage);
}
