/*
 * Adapts a future's outcome for DefaultRequestService into consumer calls. The stored data source
 * is not read by either method.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * Forwards a GraphQL result or failure to the consumer.
 */
public final class ResultCallbackAdapter extends AbstractFutureCallback {
   public final DefaultRequestService dataSource;
   public final GraphQLResultConsumer consumer;

   public ResultCallbackAdapter( DefaultRequestService ds, GraphQLResultConsumer c ) {
      dataSource = ds;
      consumer = c;
   }

   @Override
   public final void onSuccess( final Object result ) {
      GraphQLResult res = ( GraphQLResult ) result;
      // A successful future is reported as onNewResult, not onSuccess, whereas
      // GraphQLCallbackAdapter forwards the two separately.
      consumer.onNewResult( res );
   }

   @Override
   public final void onFailure( Throwable t ) {
      consumer.onFailure( t );
   }
}
