package app.feed;

import com.facebook.graphql.query.GraphQlVariableQuery;

/**
 * A generated query whose variables are set by code (see GraphQlVariableQuery).
 */
public class CommentQueryResult extends GraphQlVariableQuery {

  public CommentQueryResult(Class modelClass, int queryId, long persistedId, boolean isNodeList, boolean cacheable,
      int flags, String queryName, String rootField, long clientDocId) {
    super(modelClass, queryId, persistedId, isNodeList, cacheable, flags, queryName, rootField, clientDocId);
  }
}
