/*
 * Handles the GraphQL response for rapid reporting guided actions. A valid response must hold a
 * nested actions model; that model is stored on the dialog state, and each acceptable action in
 * its list becomes a GuidedActionItem with absent texts filled by defaults. The new items replace
 * the dialog state's guided action list, any extra items in the response are appended to its extra
 * items, and the listener is told the fetch is complete. A response missing any level of the
 * nested path reports INVALID_RESPONSE, and a failed request reports FAILURE.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.rapidreporting.model.DialogStateData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class RapidReportingFetchCallback implements ResultCallback {
   public final PickerController2 controller;
   public final DialogStateData dialogState;
   public final DialogCallback listener;

   public RapidReportingFetchCallback(PickerController2 controller, DialogStateData dialogState, DialogCallback listener) {
      this.controller = controller;
      this.dialogState = dialogState;
      this.listener = listener;
   }

   @Override
   public final void onSuccess(Object result) {
      GraphQLResultHolder response = (GraphQLResult)result;
      // All four levels of the nested path must be present; a gap at any level takes the
      // INVALID_RESPONSE branch.
      if (response != null
         && response.data != null
         && ((GSTModelShape1S0000000)response.data).getModelField(1754) != null
         && ((GSTModelShape1S0000000)response.data).getModelField(1754).getModelField(268) != null) {
         DialogStateData dialogState = this.dialogState;
         // The assignment stores the actions model on the dialog state as a side effect, before
         // its list of actions is read.
         List actions = (dialogState.actionsModel = ((GSTModelShape1S0000000)response.data).getModelField(1754).getModelField(268))
            .getModelList(373310922, GSTModelShape1S0000000.class, -686348469);
         ArrayList items = new ArrayList();

         for (GSTModelShape1S0000000 action : (List<GSTModelShape1S0000000>)actions) {
            // Skip actions whose type is neither allowed nor a redirect
            if (!action.getBooleanField(116)) {
               GraphQLNegativeFeedbackActionType actionType = action.getNegativeFeedbackActionType();
               String typeName = action.getTypeName();
               boolean supported;
               // The type check applies only when boolean field 116 is false; an action with it
               // set is kept whatever its type.
               if (GuidedActionIcons.ALLOWED_TYPES.contains(actionType)) {
                  supported = true;
               } else if ("NegativeFeedbackRedirectAction".equals(typeName)) {
                  supported = true;
               } else {
                  supported = false;
               }

               if (!supported) {
                  continue;
               }
            }

            // Title and subtitle default to "" when their model is absent, while the two
            // confirmation texts below stay null.
            String title;
            if (action.getModelField(1887) != null) {
               title = action.getModelField(1887).getStringField(461);
            } else {
               title = "";
            }

            String subtitle;
            if (action.getModelField(1768) != null) {
               subtitle = action.getModelField(1768).getStringField(461);
            } else {
               subtitle = "";
            }

            String confirmationTitle;
            if (action.getModelField(264) != null) {
               confirmationTitle = action.getModelField(264).getStringField(461);
            } else {
               confirmationTitle = null;
            }

            String confirmationSubtitle;
            if (action.getModelField(262) != null) {
               confirmationSubtitle = action.getModelField(262).getStringField(461);
            } else {
               confirmationSubtitle = null;
            }

            String promptText;
            if (action.getStringField(298) != null) {
               promptText = action.getStringField(298);
            } else {
               promptText = "";
            }

            String targetUri;
            // Target URI and target id both come from the same nested model, and each defaults to
            // "" when that model is absent.
            if (action.getModelField(1804) != null) {
               targetUri = action.getModelField(1804).getStringField(283);
            } else {
               targetUri = "";
            }

            String targetId;
            if (action.getModelField(1804) != null) {
               targetId = action.getModelField(1804).getStringField(199);
            } else {
               targetId = "";
            }

            // The nested strings can themselves be null, so both target values are set to "" here,
            // leaving GuidedActionItem a non-null target URI and id.
            if (targetUri == null) {
               targetUri = "";
            }

            if (targetId == null) {
               targetId = "";
            }

            String iconName;
            if (action.getStringField(349) != null) {
               iconName = action.getStringField(349);
            } else {
               iconName = "";
            }

            // Type name and action type are read again from the action; the final argument is
            // always false here.
            items.add(
               new GuidedActionItem(
                  action.getStringField(199),
                  title,
                  subtitle,
                  confirmationTitle,
                  confirmationSubtitle,
                  action.getStringField(501),
                  action.getTypeName(),
                  action.getNegativeFeedbackActionType(),
                  action.getBooleanField(4),
                  targetId,
                  targetUri,
                  action.getBooleanField(199),
                  action.getBooleanValue(-1175081037),
                  iconName,
                  action.getBooleanField(116),
                  promptText,
                  false
               )
            );
         }

         // The new list replaces the old one, but extra items below are added to the existing
         // collection, so repeated responses accumulate extras.
         dialogState.guidedActionItems = items;
         if (((GSTModelShape1S0000000)response.data).getModelField(1754) != null && ((GSTModelShape1S0000000)response.data).getModelField(1754).getModelField(1557) != null) {
            dialogState = this.dialogState;
            ImmutableList extraItems = ((GSTModelShape1S0000000)response.data).getModelField(1754).getModelField(1557).getListField(177);
            if (extraItems != null) {
               dialogState.extraItems.addAll(extraItems);
            }
         }

         // Completion is signalled only after both the guided action items and the extra items
         // have been updated.
         this.listener.onComplete();
      } else {
         DialogCallback listener = this.listener;
         Integer errorType = ComponentTypes.INVALID_RESPONSE;
         new DialogFailure();
         listener.onError(errorType);
      }
   }

   @Override
   public final void onFailure(Throwable throwable) {
      // A failed request reports FAILURE, kept apart from INVALID_RESPONSE for a response that
      // arrived without the expected data.
      this.listener.onError(ComponentTypes.FAILURE);
   }
}
