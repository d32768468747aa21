package app.feed;

/**
 * What a GraphQL call answered: the model of the query's root field (null when the back end had
 * nothing for it).
 */
public class GraphQLResultHolder extends OperationResult {
  /** The service's note on the response (source, consistency); null when it gave none. */
  public com.facebook.graphservice.interfaces.Summary summary;

  public GraphQLResultHolder(Object data) {
    super(data);
  }
}
