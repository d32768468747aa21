/*
 * Handles the result of the mutation that changes an event's RSVP privacy to selectedPrivacy. On
 * success it reads the new privacy scope from the result and returns it to the caller as the
 * activity result. It then logs a success event with the old and new privacy labels and closes the
 * activity. A null result goes down the failure path instead: that path logs a failure event,
 * shows an error toast and closes the activity. Both log methods read the event id, surfaces and
 * mechanisms from the activity's inputData.
 */
package app.feed;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableMap;

public final class PrivacyMutationCallback extends GraphQLResultCallback {

   public final SelectablePrivacyData selectedPrivacy;
   public final EditEventsResponsePrivacyActivity activity;


   public PrivacyMutationCallback(EditEventsResponsePrivacyActivity loc, SelectablePrivacyData privacy) {
      this.activity = loc;
      this.selectedPrivacy = privacy;
   }

   @Override
   public final void onSuccess(Object result) {
      GSTModelShape1S0000000 resultResult = (GSTModelShape1S0000000)result;
      if(resultResult != null) {
         // The scope is stored on the activity before the null check, so a result that lacks it
         // still overwrites privacyScope with null.
         this.activity.privacyScope = (GSTModelShape1S0000000)resultResult.A01(1971977949, GSTModelShape1S0000000.class, 1209370309);
         if(this.activity.privacyScope != null) {
            Intent i = new Intent();
            BundleUtil.putValue(i, "extra_event_privacy_scope", (GraphQLObject)this.activity.privacyScope);
            // -1 is Activity.RESULT_OK, and the intent carries the new scope under
            // "extra_event_privacy_scope".
            this.activity.setResult(-1, i);
            // The "from" label is the activity's current selectedPrivacyData, and the "to" label
            // is the privacy this callback was built with.
            this.logEventsRsvpPrivacySuccessClick(EditEventsResponsePrivacyActivity.getPrivacyLabel(this.activity.selectedPrivacyData), EditEventsResponsePrivacyActivity.getPrivacyLabel(this.selectedPrivacy));
         }
      } else {
         // A null result is treated as a failure with an empty Throwable, so it is logged and
         // toasted the same way as a network failure.
         this.onFailure(new Throwable());
      }

      // Runs on every non-null result, even when the scope is missing; in that case the activity
      // closes without setting a result.
      this.activity.finish();
   }

   @Override
   public final void onFailure(Throwable failure) {
      this.logEventsRsvpPrivacyFailedClick(EditEventsResponsePrivacyActivity.getPrivacyLabel(this.activity.selectedPrivacyData), EditEventsResponsePrivacyActivity.getPrivacyLabel(this.selectedPrivacy));
      // Duration 0 is Toast.LENGTH_SHORT. The application context is used so the toast outlives
      // the activity that is about to finish.
      Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.edit_events_privacy_selector_error_message), 0).show();
      this.activity.finish();
   }

   /**
    * Logs "events_rsvp_privacy_mutation_success" with action type CHANGE. Its fields match the
    * failure logger except for the event name, screen id and action type.
    */
   private void logEventsRsvpPrivacySuccessClick(String fromPrivacy, String toPrivacy) {
      EventsLogger eventsLogger = this.activity.eventsLogger;
      String eventId = this.activity.inputData.eventId;
      GraphQLEventsLoggerActionSurface actionSurface = this.activity.inputData.getSurface();
      GraphQLEventsLoggerActionMechanism actionMechanism = this.activity.inputData.getMechanism();
      GraphQLEventsLoggerActionSurface secondarySurface = this.activity.inputData.getSecondarySurface();
      GraphQLEventsLoggerActionMechanism secondaryMechanism = this.activity.inputData.getSecondaryMechanism();
      Builder eventBuilder = EventLog.builder();
      eventBuilder.setEventName("events_rsvp_privacy_mutation_success");
      eventBuilder.setSourceType(ComponentTypes.EVENTS);
      eventBuilder.setScreenId("343368163215268");
      eventBuilder.setEventId(eventId);
      eventBuilder.setActionType(GraphQLEventsLoggerActionType.CHANGE);
      eventBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.RESPONSE_PRIVACY);
      eventBuilder.setActionSurface(actionSurface);
      eventBuilder.setActionMechanism(actionMechanism);
      eventBuilder.setSecondarySurface(secondarySurface);
      eventBuilder.setSecondaryMechanism(secondaryMechanism);
      eventBuilder.setExtras(ImmutableMap.of("from_privacy", fromPrivacy, "to_privacy", toPrivacy));
      eventsLogger.logger.log(eventBuilder.build());
   }

   /**
    * Logs "events_rsvp_privacy_mutation_failed" with action type ACTION_FAIL. The target,
    * surfaces, mechanisms and from/to extras are the same as in the success log.
    */
   private void logEventsRsvpPrivacyFailedClick(String fromPrivacy, String toPrivacy) {
      EventsLogger eventsLogger = this.activity.eventsLogger;
      String eventId = this.activity.inputData.eventId;
      GraphQLEventsLoggerActionSurface actionSurface = this.activity.inputData.getSurface();
      GraphQLEventsLoggerActionMechanism actionMechanism = this.activity.inputData.getMechanism();
      GraphQLEventsLoggerActionSurface secondarySurface = this.activity.inputData.getSecondarySurface();
      GraphQLEventsLoggerActionMechanism secondaryMechanism = this.activity.inputData.getSecondaryMechanism();
      Builder eventBuilder = EventLog.builder();
      eventBuilder.setEventName("events_rsvp_privacy_mutation_failed");
      eventBuilder.setSourceType(ComponentTypes.EVENTS);
      eventBuilder.setScreenId("659214811214314");
      eventBuilder.setEventId(eventId);
      eventBuilder.setActionType(GraphQLEventsLoggerActionType.ACTION_FAIL);
      eventBuilder.setActionTarget(GraphQLEventsLoggerActionTarget.RESPONSE_PRIVACY);
      eventBuilder.setActionSurface(actionSurface);
      eventBuilder.setActionMechanism(actionMechanism);
      eventBuilder.setSecondarySurface(secondarySurface);
      eventBuilder.setSecondaryMechanism(secondaryMechanism);
      eventBuilder.setExtras(ImmutableMap.of("from_privacy", fromPrivacy, "to_privacy", toPrivacy));
      eventsLogger.logger.log(eventBuilder.build());
   }
}
