/*
 * Interface with one getter for a GraphQL graph-search results display style.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;

public interface GraphSearchResultsDisplayStyleProvider {
    GraphQLGraphSearchResultsDisplayStyle getGraphSearchResultsDisplayStyle();
}
