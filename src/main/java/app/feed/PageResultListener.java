/*
 * Callback that receives a GraphQLPage once a page fetch has produced one.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLPage;

public interface PageResultListener {
    void onPageFetched(GraphQLPage graphQLPage);
}
