package app.feed;

/**
 * A GraphQL model object: a typed node of a response.
 */
public interface GraphQLObject {
  String getTypeName();

  boolean isValid();
}
