package com.facebook.graphql.executor;

import app.feed.GraphQLResultHolder;

/**
 * The result of one executed query or mutation, with the time it was received.
 */
public class GraphQLResult extends GraphQLResultHolder {
  public final long clientTimeMs;

  public GraphQLResult(Object data, long clientTimeMs) {
    super(data);
    this.clientTimeMs = clientTimeMs;
  }
}
