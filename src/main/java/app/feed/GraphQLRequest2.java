package app.feed;

/**
 * One query or mutation to execute, with the fetch policy for its answer.
 */
public class GraphQLRequest2 {
  public final GraphQlQuery query;
  public FetchPolicy2 fetchPolicy = FetchPolicy2.FULLY_CACHED;
  public com.facebook.common.callercontext.CallerContext callerContext;
  public com.facebook.http.interfaces.RequestPriority priority = com.facebook.http.interfaces.RequestPriority.INTERACTIVE;
  /** The data source whose cached answers this request may be served from. */
  public String cacheKey;

  public GraphQLRequest2(GraphQlQuery query) {
    this.query = query;
  }

  public static GraphQLRequest2 create(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  public static GraphQLRequest2 of(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  public GraphQLRequest2 setPriority(com.facebook.http.interfaces.RequestPriority priority) {
    this.priority = priority;
    return this;
  }

  public GraphQLRequest2 setFetchPolicy(FetchPolicy2 fetchPolicy) {
    this.fetchPolicy = fetchPolicy;
    return this;
  }

  public GraphQLRequest2 setCachePolicy(FetchPolicy2 fetchPolicy) { return setFetchPolicy(fetchPolicy); }
}
