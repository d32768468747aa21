package app.feed;

import com.facebook.graphql.query.GraphQlVariableQuery;

/**
 * A generated query whose variables are set by code (see GraphQlVariableQuery).
 */
public class CommentQueryResult extends GraphQlVariableQuery {

  public CommentQueryResult(Class modelClass, Integer queryId, Long persistedId, Boolean isNodeList, Boolean cacheable,
      Integer flags, String queryName, String rootField, Long clientDocId) {
    super(modelClass, queryId, persistedId, isNodeList, cacheable, flags, queryName, rootField, clientDocId);
  }
}
