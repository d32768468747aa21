/*
 * Receives the result of the add-contact-point task that the form's Next handler starts. On
 * success it opens the confirmation screen with the submitted contact point, type and country code
 * and logs success; on failure it posts state updates back to the form and logs failure. All
 * values are captured at construction, at the moment of submission.
 */
package app.feed;

import android.content.Intent;

import com.facebook.content.SecureContextHelper;
import com.facebook.widget.countryspinner.CountryCode;

public final class AddContactPointCallback extends AbstractFutureCallback {
   public final FunnelLogger logger;
   public final ComponentContext2 componentContext;
   public final String contactPoint;
   public final SecureContextHelper secureContextHelper;
   public final ContactType contactType;
   public final IntentFactory intentFactory;
   public final CountryCode countryCode;

   public AddContactPointCallback(IntentFactory intentFactory, ComponentContext2 componentContext, String contactPoint, ContactType contactType, CountryCode countryCode, SecureContextHelper secureContextHelper, FunnelLogger logger) {
      this.intentFactory = intentFactory;
      this.componentContext = componentContext;
      this.contactPoint = contactPoint;
      this.contactType = contactType;
      this.countryCode = countryCode;
      this.secureContextHelper = secureContextHelper;
      this.logger = logger;
   }

   @Override
   public final void onSuccess(Object result) {
      // Success leaves the form's isUploading flag as it is and moves on to the confirmation
      // screen, passing the submitted values as extras under fixed keys.
      Intent intent = this.intentFactory.getIntentForUri(this.componentContext.androidContext, "fb://notification_settings_confirm_contact_point");
      intent.setFlags(1073741824);
      intent.putExtra("contact_point_string", this.contactPoint);
      intent.putExtra("contact_type", this.contactType);
      // The country code string is included for every type, email as well, because the form always
      // passes its selected country.
      intent.putExtra("country_code_string", ((CountryCode)this.countryCode).countryCodeString);
      this.secureContextHelper.startFacebookActivity(intent, this.componentContext.androidContext);
      this.logger.logEvent(AnalyticsEvent7.CONTACT_POINT_EVENT, "add_contact_success");
   }

   @Override
   public final void onFailure(Throwable error) {
      // Clears isUploading first so the form is laid out again instead of the empty-state
      // component, then sets the error flag so that layout shows the error line; each update is
      // skipped when the context has no state container.
      ComponentContext2 context = this.componentContext;
      if (context.stateContainer != null) {
         StateUpdate uploadingUpdate = new StateUpdate(2, false);
         context.updateState(uploadingUpdate, "updateState:NotificationSettingsAddContactPointComponent.updateIsUploadingContactPoint");
      }

      ComponentContext2 errorContext = this.componentContext;
      if (errorContext.stateContainer != null) {
         StateUpdate errorUpdate = new StateUpdate(1, true);
         errorContext.updateState(errorUpdate, "updateState:NotificationSettingsAddContactPointComponent.updateInErrorState");
      }

      this.logger.logEvent(AnalyticsEvent7.CONTACT_POINT_EVENT, "add_contact_failure");
   }
}
