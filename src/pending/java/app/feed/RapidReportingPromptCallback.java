/*
 * Handles the GraphQL response for the rapid reporting prompt. When the nested prompt model is
 * present, its id becomes the controller's prompt id, the dialog state is updated from the prompt
 * and the listener is told the fetch is complete. When it is missing, a server-error string from
 * resources is set on the dialog state, a soft error is logged and INVALID_RESPONSE is reported; a
 * failed request reports FAILURE without setting any message.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.rapidreporting.model.DialogStateData;

public final class RapidReportingPromptCallback implements ResultCallback {
   public final PickerController2 controller;
   public final DialogStateData dialogState;
   public final DialogCallback listener;
   public final Context context;

   public RapidReportingPromptCallback(PickerController2 controller, DialogStateData dialogState, DialogCallback listener, Context context) {
      this.controller = controller;
      this.dialogState = dialogState;
      this.listener = listener;
      this.context = context;
   }

   @Override
   public final void onSuccess(Object result) {
      GraphQLResultHolder response = (GraphQLResult)result;
      if (response != null
         && response.data != null
         && ((GSTModelShape1S0000000)response.data).getModelField(1157) != null
         && ((GSTModelShape1S0000000)response.data).getModelField(1157).getModelField(1556) != null) {
         // The prompt id and dialog state are both updated before onComplete, so the listener sees
         // the new prompt.
         this.controller.setPromptId(((GSTModelShape1S0000000)response.data).getModelField(1157).getModelField(1556).getStringField(199));
         this.dialogState.updateFromPrompt(((GSTModelShape1S0000000)response.data).getModelField(1157).getModelField(1556));
         this.listener.onComplete();
      } else {
         DialogStateData dialogState = this.dialogState;
         Resources resources = this.context.getResources();
         // Only this branch sets errorMessage; onFailure reports an error without one.
         dialogState.errorMessage = resources.getString(R.string.rapid_reporting_dialog_server_error);
         this.controller.logger.softError("RapidReportingDialogController", "RapidReporting GraphQL call to fetch RapidReportingPrompt returned successfully but returned no RapidReportingPrompt");
         DialogCallback listener = this.listener;
         Integer errorType = ComponentTypes.INVALID_RESPONSE;
         new DialogFailure();
         listener.onError(errorType);
      }
   }

   @Override
   public final void onFailure(Throwable throwable) {
      this.listener.onError(ComponentTypes.FAILURE);
   }
}
