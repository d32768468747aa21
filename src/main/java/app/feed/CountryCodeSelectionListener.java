/*
 * Receives the country chosen in a country picker and writes it into the add-contact-point form's
 * state as a kind 3 state update.
 */
package app.feed;

import com.facebook.widget.countryspinner.CountryCode;

public final class CountryCodeSelectionListener implements CountrySelectionListener {
   public final ComponentContext2 componentContext;

   public CountryCodeSelectionListener(ComponentContext2 componentContext) {
      this.componentContext = componentContext;
   }

   @Override
   public final void onCountrySelected(CountryCode countryCode) {
      ComponentContext2 context = this.componentContext;
      // Without a state container there is nowhere to write, so the selection is dropped.
      if (context.stateContainer != null) {
         StateUpdate update = new StateUpdate(3, countryCode);
         context.updateState(update, "updateState:NotificationSettingsAddContactPointComponent.updateCountryCode");
      }
   }
}
