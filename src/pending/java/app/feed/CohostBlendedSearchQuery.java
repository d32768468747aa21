/*
 * Holds an event id, page id and search term, and turns them into a GraphQL request for blended
 * search results. Whether the page id is present decides whether page results are included.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShapeImpl;

public final class CohostBlendedSearchQuery implements QueryProvider {
  public final String eventId;
  
  public final String pageId;
  
  public final String searchTerm;
  
  public CohostBlendedSearchQuery(String eventId, String pageId, String searchTerm) {
    this.eventId = eventId;
    this.pageId = pageId;
    this.searchTerm = searchTerm;
  }
  
  @Override
  public final GraphQLRequest2 buildRequest() {
    GQSQStringShapeImpl queryString = new GQSQStringShapeImpl(86);
    queryString.addStringVariable(this.eventId, 100);
    // Page results are requested only when no page id is given.
    queryString.setBoolean("include_page_results", this.pageId == null);
    queryString.addStringVariable(this.searchTerm, 88);
    // The page id is passed here even when it is null, which is the case that turned page results
    // on above.
    queryString.addStringVariable(this.pageId, 55);
    // Asks for at most 20 results.
    queryString.setInt("max_results", 20);
    return GraphQLRequest2.create(queryString);
  }
}
