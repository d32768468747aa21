/*
 * Describes a mutation. The parent GraphQlQuery holds the model class, ids, operation name and
 * root field, and this class adds the variable name for the input object. Because isMutation()
 * returns true, GraphQLService2 sends it without reading its cache and clears the cache once it is
 * answered.
 */
package app.feed;

/**
 * A generated mutation: its root field, and the variable name its input object is sent under.
 */
public class GraphQLMutation extends GraphQlQuery {
  public final String inputName;

  public GraphQLMutation(Class responseClass, Class modelClass, int mutationId, long persistedId, int flags,
      String mutationName, String rootField, String inputName, boolean isSubscription, long clientDocId) {
    super(modelClass, mutationId, persistedId, false, false, flags, mutationName, rootField, clientDocId);
    this.inputName = inputName;
  }

  public GraphQLMutation(Class responseClass, Class modelClass, int mutationId, long persistedId, boolean isNodeList,
      boolean cacheable, int flags, String mutationName, String rootField, String inputName, boolean isSubscription,
      long clientDocId) {
    this(responseClass, modelClass, mutationId, persistedId, flags, mutationName, rootField, inputName, isSubscription,
        clientDocId);
  }

  @Override
  public boolean isMutation() {
    return true;
  }
}
