/*
 * Receives a GraphQL fetch outcome for a dialog and reports it to a DialogCallback. A result is
 * usable only when both the result and its data are non-null. In that case the data is stored as
 * dialogStateModel on the DialogStateData before onFetchSucceeded fires, so the callback can read
 * it. Missing data is reported as EMPTY_RESULT and a thrown error as FAILURE.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;

public final class DialogStateUpdater implements ResultCallback8 {
   public final PickerController2 owner;
   public final DialogCallback callback;
   public final DialogStateData dialogState;

   public DialogStateUpdater(PickerController2 owner, DialogStateData dialogState, DialogCallback callback) {
      this.owner = owner;
      this.dialogState = dialogState;
      this.callback = callback;
   }

   @Override
   public final void onResult(Object value) {
      GSTModelShape1S0000000 model = null;
      GraphQLResult result;
      hasModel: {
         result = (GraphQLResult)value;
         if(result != null) {
            model = (GSTModelShape1S0000000)result.data;
            if(model != null) {
               break hasModel;
            }
         }

         // Clearing result marks the outcome unusable whenever either the result or its data is
         // missing.
         result = null;
      }

      if(result != null) {
         this.dialogState.dialogStateModel = model;
         this.callback.onFetchSucceeded();
      } else {
         DialogCallback failedCallback = this.callback;
         Integer status = Constants.EMPTY_RESULT;
         new DialogFailure();
         failedCallback.onFetchFailed(status);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      this.callback.onFetchFailed(Constants.FAILURE);
   }
}
