/*
 * Completes a negative-feedback mutation against HideStoryResultCache. On success it applies the
 * action for the key and then stores the result data string under that key. On failure it drops
 * the key from the pending requests and forwards the error.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

public final class OperationResultCallback implements ResultCallback8 {
   public final HideStoryResultCache store;
   public final String key;
   public final GraphQLNegativeFeedbackActionType actionType;
   public final ResultCallback8 successCallback;
   public final ResultCallback8 failureCallback;

   public OperationResultCallback( HideStoryResultCache cache, String k, GraphQLNegativeFeedbackActionType type, ResultCallback8 s, ResultCallback8 f ) {
      store = cache;
      key = k;
      actionType = type;
      successCallback = s;
      failureCallback = f;
   }

   @Override
   public final void onSuccess(final Object result) {
      OperationResult mutationResult = ( OperationResult ) result;
      store.applyFeedbackAction( key, actionType, successCallback );
      store.resultDataByKey.put( key, mutationResult.resultDataString );
   }

   @Override
   public final void onFailure(Throwable t) {
      // Only the failure path removes the pending entry here. With no failure callback, the error
      // goes no further.
      store.pendingRequests.remove( key );
      ResultCallback8 hookedCallback = failureCallback;
      if( null != hookedCallback ) {
         hookedCallback.onFailure( t );
      }
   }
}
