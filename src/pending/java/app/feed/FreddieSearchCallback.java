/*
 * Future callback that turns a GraphQL query result into a FetchResult and passes it, together
 * with the extracted query root, to FreddieSearchManager.bindRequest. On failure it releases the
 * matching request holder and reports the error to that holder's handler. The owner, source type
 * and params identify which request the callback completes.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class FreddieSearchCallback extends AbstractFutureCallback {
   public final FreddieSearchManager owner;
   public final int sourceType;
   public final FreddieMessengerParams params;

   public FreddieSearchCallback(FreddieSearchManager owner, int sourceType, FreddieMessengerParams params) {
      super();
      this.owner = owner;
      this.sourceType = sourceType;
      this.params = params;
   }

   @Override
   public final void handleResult(Object value) {
      // A null result is accepted: data and the query root stay null, and freshness becomes
      // NO_DATA.
      GraphQLResultHolder result = (GraphQLResult)value;
      GSTModelShape0S0100000 queryRoot = null;
      GSTModelShape1S0000000 data;
      if(result != null) {
         data = (GSTModelShape1S0000000)result.data;
      } else {
         data = null;
      }

      if(data != null) {
         queryRoot = (GSTModelShape0S0100000)data.A01(1026442562, GSTModelShape0S0100000.class, 192056819);
      }

      FetchResultBuilder resultBuilder = new FetchResultBuilder();
      DataSource3 freshness;
      if(result == null) {
         freshness = DataSource3.NO_DATA;
      } else {
         freshness = result.freshness;
      }

      resultBuilder.freshness = freshness;
      Preconditions6.checkNotNull(freshness, "freshnessResult");
      // A null result carries no fetch time, so the current reading of the clock service from the
      // owner's provider is used instead.
      resultBuilder.fetchTime = result == null ? ((MillisClock)ServiceLocator2.getService(5, 26049, this.owner.provider)).now() : result.fetchTime;
      // The category is derived from the source type alone.
      resultBuilder.category = FreshnessResolver.resolve(this.sourceType);
      FetchResult fetchResult = new FetchResult(resultBuilder);
      FreddieSearchManager.bindRequest(this.owner, this.params, queryRoot, this.sourceType, fetchResult);
   }

   @Override
   public final void handleFailure(Throwable error) {
      // The holder is looked up by params.A04, and if none is registered the failure is dropped
      // without any callback.
      FreddieRequestHolder holder = (FreddieRequestHolder)((FreshnessResolver)this.owner).requestHolders.get(this.params.A04);
      if(holder != null) {
         FreddieSearchManager.releaseRequest(holder, this.sourceType);
         // When handlerRef.get() returns null, the holder is still released but no error callback
         // fires.
         DataFetchHandler handler = (DataFetchHandler)((FreddieRequestRef)holder).handlerRef.get();
         if(handler != null) {
            handler.onFetchError(this.params.A04, this.sourceType, error);
         }
      }

   }
}
