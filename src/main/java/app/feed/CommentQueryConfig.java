/*
 * Mutable holder pairing an enabled flag, off by default, with GraphQL query parameters.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class CommentQueryConfig {
    public boolean enabled = false;
    public GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
}
