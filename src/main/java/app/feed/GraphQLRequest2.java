package app.feed;

/**
 * One query or mutation to execute, with the fetch policy for its answer.
 */
public class GraphQLRequest2 {
  public final GraphQlQuery query;
  public FetchPolicy2 fetchPolicy = FetchPolicy2.FULLY_CACHED;

  public GraphQLRequest2(GraphQlQuery query) {
    this.query = query;
  }

  public static GraphQLRequest2 create(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  public static GraphQLRequest2 of(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  public GraphQLRequest2 setFetchPolicy(FetchPolicy2 fetchPolicy) {
    this.fetchPolicy = fetchPolicy;
    return this;
  }
}
