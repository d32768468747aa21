/*
 * Supplies ConfigLoader its native handle by passing a GraphQL query's text and id, the GraphQL
 * service and an async executor factory to native initialization; the static block loads the
 * native library before the constructor can reach that call.
 */
package com.facebook.maps.pins;

import X.NativeLibLoader;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.GraphQLServiceJNI;
import com.facebook.jni.HybridData;

/**
 * ConfigLoader backed by a GraphQL query run through the native GraphQL service.
 */
public class GraphQLConfigLoader extends ConfigLoader {
  static {
    NativeLibLoader.load();
  }

  public GraphQLConfigLoader(
      final GraphQLServiceJNI graphQlService,
      final AndroidAsyncExecutorFactory androidAsyncExecutorFactory) {
    // initHybrid is static so it can run inside the super argument, before the instance exists.
    super(
        GraphQLConfigLoader.initHybrid(
            new GraphQLQueryString(395).getQueryString(),
            new GraphQLQueryString(395).queryId,
            graphQlService,
            androidAsyncExecutorFactory));
  }

  private static native HybridData initHybrid(
      final String queryString,
      final long graphQlQueryId,
      final GraphQLServiceJNI graphQlService,
      final AndroidAsyncExecutorFactory androidAsyncExecutorFactory);
}
