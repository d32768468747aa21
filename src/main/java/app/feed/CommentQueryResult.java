package app.feed;

import com.facebook.graphql.query.GraphQlVariableQuery;

/**
 * A generated query: the model class its answer is read into, its ids, its name and root field.
 */
public class CommentQueryResult extends GraphQlVariableQuery {
  public final int queryId;
  public final long persistedId;
  public final boolean cacheable;

  public CommentQueryResult(Class modelClass, Integer queryId, Long persistedId, Boolean isNodeList, Boolean cacheable,
      Integer flags, String queryName, String rootField, Long clientDocId) {
    super(modelClass, queryName, rootField);
    this.queryId = queryId;
    this.persistedId = persistedId;
    this.cacheable = cacheable;
  }
}
