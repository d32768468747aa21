/*
 * Relays each GraphQLResultCallback event to the consumer method of the same name: failure,
 * success and each new result. The methods never read the stored request service.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class GraphQLCallbackAdapter implements GraphQLResultCallback {
   public final CachedRequestService pageDataSource;
   public final GraphQLResultConsumer consumer;

   public GraphQLCallbackAdapter( CachedRequestService ds, GraphQLResultConsumer c ) {
      pageDataSource = ds;
      consumer = c;
   }

   @Override
   public final void onFailure( Throwable t ) {
      consumer.onFailure( t );
   }

   @Override
   public final void onSuccess( GraphQLResult result ) {
      consumer.onSuccess( result );
   }

   @Override
   public final void onNewResult( GraphQLResult result ) {
      consumer.onNewResult( result );
   }
}
