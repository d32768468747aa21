/*
 * Builds a form for adding an email address or phone number as a contact point and drives its
 * submission. onCreateInitialState seeds the state container, and onCreateLayout reads it to lay
 * out an icon, the input field, an optional error line, a country selector for non-email types,
 * legal text for phone numbers, a Next button and email help text. User actions come back through
 * dispatchEvent, which writes state updates or starts the upload task with an
 * AddContactPointCallback. While isUploading is true, the layout collapses to an empty-state
 * component until the callback's failure path clears the flag.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.util.Patterns;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.phonenumbers.PhoneNumberUtil;
import com.facebook.widget.countryspinner.CountryCode;

import java.util.Locale;

public final class AddContactPointComponent extends Component {
   /**
    * Every service used below is fetched from this provider by slot and id; dispatchEvent uses
    * this object's provider even when the event names another instance.
    */
   public ScopedProvider2 injectionContext;
   /**
    * Yields the region code that onCreateInitialState turns into the default country.
    */
   public LazyProvider2 regionProvider;
   @Comparable(
      type = 13
   )
   public ContactType contactType;
   /**
    * Holds the contact point text, the upload and error flags and the selected country; it is
    * replaced on each shallow copy and refilled by transferState.
    */
   @Comparable(
      type = 14
   )
   public ContactPointComponentState componentState;

   public AddContactPointComponent(Context context) {
      // This name is the prefix of every updateState label used by the form, its listener and its
      // callback.
      super("NotificationSettingsAddContactPointComponent");
      InjectorContext locator = ServiceLocator2.get(context);
      this.injectionContext = new ScopedProvider2(8, locator);
      this.regionProvider = RegionProviderFactory.create(locator);
      // The fields of this fresh container stay null until onCreateInitialState runs.
      this.componentState = new ContactPointComponentState();
   }

   @Override
   public final Component onCreateLayout(ComponentContext2 context) {
      ContactType type = this.contactType;
      ContactPointComponentState state = this.componentState;
      String contactPoint = state.contactPointString;
      // isUploading, isInErrorState and isWorkBuild are unboxed below, so layout depends on
      // onCreateInitialState having set both flags to false first.
      Boolean isUploading = state.isUploading;
      Boolean isInErrorState = state.isInErrorState;
      CountryCode countryCode = state.countryCode;
      ExpirationContextHolder drawableHolder = (ExpirationContextHolder)ServiceLocator2.getInstance(5, 42120, this.injectionContext);
      Boolean isWorkBuild = (Boolean)ServiceLocator2.getInstance(2, 8240, this.injectionContext);
      SecureContextHelper secureContextHelper = (SecureContextHelper)ServiceLocator2.getInstance(6, 8192, this.injectionContext);
      IntentFactory intentFactory = (IntentFactory)ServiceLocator2.getInstance(7, 41987, this.injectionContext);
      // While an upload is pending, the whole form is swapped for an empty-state component; the
      // failure callback sets isUploading back to false, which brings the form back.
      if (isUploading) {
         return (EmptyStateComponent)EmptyStateComponent.create(context).A01;
      } else {
         int iconRes;
         // Any type other than EMAIL gets the phone treatment for icon, colour and hint.
         if (type == ContactType.EMAIL) {
            iconRes = R.drawable.fb_ic_envelope_filled_24;
         } else {
            iconRes = R.drawable.fb_ic_messages_filled_24;
         }

         int iconColor = ColorResolver3.resolve(context.androidContext, type == ContactType.EMAIL?ColorUsage.ACCENT:ColorUsage.POSITIVE);
         int hintRes;
         if (type == ContactType.EMAIL) {
            hintRes = R.string.notification_settings_add_email_button_hint;
         } else {
            hintRes = R.string.notification_settings_add_phone_number_button_hint;
         }

         // The root stacks the header row, the optional legal text, the Next button and the
         // optional help text, in that order.
         ContainerBuilder root = ContainerFactory.create(context).flexGrow(0.0F).alignItems(Alignment2.FLEX_START);
         // The header row places the icon beside a column that holds the input, the error line and
         // the country selector.
         ColumnBuilder headerRow = (ColumnBuilder)((ColumnBuilder)RowComponent.create(context).flexGrow(0.0F)).alignItems(Alignment2.FLEX_START);
         ComponentBuilderCBuilderShape0_0S0400000 iconBuilder = ImageBuilder.create(context);
         Drawable icon = ((DrawableFactory)ServiceLocator2.getInstance(0, 8528, drawableHolder.injectionContext)).getDrawable(iconRes, iconColor);
         // Insets the icon by 8dp on every side
         int inset = PixelConverter.dpToPx(drawableHolder.context, 8.0F);
         LayerDrawable insetIcon = new LayerDrawable(new Drawable[]{icon});
         insetIcon.setLayerInset(0, inset, inset, inset, inset);
         iconBuilder.ACn(insetIcon);
         iconBuilder.paddingRes(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
         iconBuilder.flexGrow(0.0F);
         iconBuilder.alignSelf(Alignment2.FLEX_START);
         headerRow.addChild(iconBuilder);
         ContainerBuilder contentColumn = ContainerFactory.create(context);
         // The input is controlled: its text comes from state and each edit is written back by the
         // -476912923 handler, so typed text survives re-layout.
         ComponentBuilderCBuilderShape0_0S0200000 inputBuilder = EditTextComponent.create(context);
         inputBuilder.ACg(hintRes, 1);
         inputBuilder.ACg(R.dimen.fbui_text_size_large, 4);
         ((EditTextComponent)inputBuilder.A01).text = contactPoint;
         inputBuilder.ACd();
         EditTextComponent input = (EditTextComponent)inputBuilder.A01;
         input.maxLines = 1;
         input.singleLine = true;
         // 3 = phone input type, 32 = email address input type
         input.inputType = type == ContactType.PHONE_NUMBER?3:32;
         // This id must match its case in dispatchEvent; the one param is the context through
         // which that handler posts updates.
         inputBuilder.ACk(ComponentEventDispatcher.newEventHandler(AddContactPointComponent.class, context, -476912923, new Object[]{context}));
         inputBuilder.paddingRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
         contentColumn.addChild(inputBuilder);
         TextComponentBuilder errorText;
         // The error line appears only after a failed validation or upload has set isInErrorState,
         // and its wording depends on type.
         if (isInErrorState) {
            int errorRes;
            if (type == ContactType.EMAIL) {
               errorRes = R.string.notification_settings_email_error;
            } else {
               errorRes = R.string.notification_settings_mobile_number_error;
            }

            ComponentBuilderCBuilderShape0_0S0400000 errorBuilder = TextComponentBuilder.create(context);
            errorBuilder.AD4(false, 1);
            errorBuilder.ACk(errorRes, 17);
            errorBuilder.ACk(R.dimen.admin_message_size, 19);
            errorBuilder.ACk(R.attr.fds_usage_negative, 15);
            errorBuilder.paddingRes(Edge.LEFT, R.dimen.abc_floating_window_z);
            errorText = errorBuilder.ACd();
         } else {
            errorText = null;
         }

         contentColumn.addOptionalChild(errorText);
         EditTextComponent countrySelector;
         // Only non-email types get a country selector, labelled with the selected country's
         // display label, or null when no country is set.
         if (type != ContactType.EMAIL) {
            String countryLabel;
            if (countryCode != null) {
               countryLabel = countryCode.displayLabel;
            } else {
               countryLabel = null;
            }

            ComponentBuilderCBuilderShape0_0S0200000 selectorBuilder = EditTextComponent.create(context);
            ((EditTextComponent)selectorBuilder.A01).text = countryLabel;
            selectorBuilder.ACd();
            selectorBuilder.ACg(R.dimen.fbui_text_size_large, 4);
            selectorBuilder.ACg(R.string.notification_settings_country_selector_hint, 1);
            ((EditTextComponent)selectorBuilder.A01).enabled = false;
            // The field is disabled for typing; taps go to the 483291212 handler, which opens the
            // country picker anchored on this view.
            selectorBuilder.ACU(ComponentEventDispatcher.newEventHandler(AddContactPointComponent.class, context, 483291212, new Object[]{context}));
            selectorBuilder.paddingRes(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
            selectorBuilder.paddingRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
            countrySelector = selectorBuilder.ACa();
         } else {
            countrySelector = null;
         }

         contentColumn.addOptionalChild(countrySelector);
         contentColumn.flex(1.0F);
         headerRow.addChild(contentColumn);
         headerRow.paddingRes(Edge.TOP, R.dimen.audio_message_bubble_padding_horizontal);
         headerRow.paddingRes(Edge.LEFT, R.dimen.abc_floating_window_z);
         headerRow.paddingRes(Edge.RIGHT, R.dimen.abc_floating_window_z);
         root.addChild(headerRow);
         // Legal text appears only for PHONE_NUMBER; work builds use a separate string and get no
         // privacy link.
         if (type == ContactType.PHONE_NUMBER) {
            ComponentBuilderCBuilderShape0_0S0400000 legalBuilder = TextComponentBuilder.create(context);
            legalBuilder.AD4(false, 1);
            String learnMore = context.androidContext.getString(R.string.notification_settings_mobile_number_legal_and_more);
            Context androidContext = context.androidContext;
            int legalRes;
            if (isWorkBuild) {
               legalRes = R.string.work_notification_settings_mobile_number_legal;
            } else {
               legalRes = R.string.notification_settings_mobile_number_legal;
            }

            // learnMore is formatted into the legal string as its argument, so the span below can
            // locate it with indexOf.
            String legalText = androidContext.getString(legalRes, learnMore);
            SpannableString legalSpannable = new SpannableString(legalText);
            if (!isWorkBuild) {
               // Turns the "learn more" part of the legal text into a privacy link
               int start = legalText.indexOf(learnMore);
               // Example: if learnMore is 10 characters long and begins at index 42, the span
               // covers characters 42 to 52 of the legal text.
               legalSpannable.setSpan(new PrivacyPolicyLinkSpan(intentFactory, context, secureContextHelper), start, learnMore.length() + start, 33);
            }

            legalBuilder.AD1(legalSpannable);
            legalBuilder.ACk(R.dimen.admin_message_size, 19);
            legalBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
            ((TextComponentBuilder)legalBuilder.A00).linkColor = legalBuilder.colorResolver.resolve(R.attr.fds_usage_blue_link);
            legalBuilder.ACo(Layout.Alignment.ALIGN_NORMAL);
            ((TextComponentBuilder)legalBuilder.A00).linkify = true;
            legalBuilder.flexGrow(0.0F);
            legalBuilder.paddingRes(Edge.TOP, R.dimen.action_button_optional_padding_right);
            legalBuilder.paddingRes(Edge.LEFT, R.dimen.abc_floating_window_z);
            legalBuilder.paddingRes(Edge.RIGHT, R.dimen.abc_floating_window_z);
            legalBuilder.paddingRes(Edge.BOTTOM, R.dimen.abc_floating_window_z);
            root.addBuilderChild(legalBuilder);
         }

         // Next dispatches to the 410252384 handler, which validates the input and starts the
         // upload.
         ComponentBuilderCBuilderShape1_0S0400000 nextButton = ButtonComponent2.create(context);
         nextButton.AD4(R.string.generic_next, 37);
         nextButton.AD4(260, 43);
         nextButton.flexGrow(0.0F);
         nextButton.ADL(ComponentEventDispatcher.newEventHandler(AddContactPointComponent.class, context, 410252384, new Object[]{context}));
         nextButton.alignSelf(Alignment2.STRETCH);
         nextButton.paddingRes(Edge.TOP, R.dimen.action_button_optional_padding_right);
         nextButton.paddingRes(Edge.BOTTOM, R.dimen.action_button_optional_padding_right);
         nextButton.paddingRes(Edge.LEFT, R.dimen.abc_floating_window_z);
         nextButton.paddingRes(Edge.RIGHT, R.dimen.abc_floating_window_z);
         root.addBuilderChild(nextButton);
         // Help text below the button is shown only for EMAIL, with a separate string for work
         // builds.
         if (type == ContactType.EMAIL) {
            int helpRes;
            if (isWorkBuild) {
               helpRes = R.string.notification_settings_work_add_email_help_text;
            } else {
               helpRes = R.string.notification_settings_add_email_help_text;
            }

            ComponentBuilderCBuilderShape0_0S0400000 helpBuilder = TextComponentBuilder.create(context);
            helpBuilder.AD4(false, 1);
            helpBuilder.ACk(helpRes, 17);
            helpBuilder.ACk(R.dimen.fbui_text_size_large, 19);
            helpBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
            helpBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
            helpBuilder.flexGrow(0.0F);
            helpBuilder.paddingRes(Edge.TOP, R.dimen.action_button_optional_padding_right);
            helpBuilder.paddingRes(Edge.LEFT, R.dimen.abc_floating_window_z);
            helpBuilder.paddingRes(Edge.RIGHT, R.dimen.abc_floating_window_z);
            root.addBuilderChild(helpBuilder);
         }

         return (Component)root.build();
      }
   }

   /**
    * Sets both flags to false and picks the default country from the device region;
    * contactPointString stays null until the user types.
    */
   @Override
   public final void onCreateInitialState(ComponentContext2 context) {
      StateHolder2 uploadingHolder = new StateHolderImpl();
      StateHolder2 errorHolder = new StateHolderImpl();
      StateHolder2 countryCodeHolder = new StateHolderImpl();
      LazyProvider2 provider = this.regionProvider;
      LocaleProvider localeProvider = (LocaleProvider)ServiceLocator2.getInstance(3, 8410, this.injectionContext);
      ContactPointComponentState state = this.componentState;
      uploadingHolder.set(Boolean.valueOf(false));
      errorHolder.set(Boolean.valueOf(false));
      PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance(context.androidContext);
      Locale locale = localeProvider.getLocale();
      String region = (String)provider.get();
      // Builds the default CountryCode from the region, its dialing code and its localized name;
      // for region "DE", getCountryCodeForRegion gives 49, so the code string is "+49" and the
      // name is that country's name in the user's locale.
      countryCodeHolder.set(new CountryCode(region, "+" + Integer.toString(phoneNumberUtil.getCountryCodeForRegion(region)), (new Locale(locale.getLanguage(), region)).getDisplayCountry(locale)));
      state.isUploading = (Boolean)uploadingHolder.value;
      state.isInErrorState = (Boolean)errorHolder.value;
      state.countryCode = (CountryCode)countryCodeHolder.value;
   }

   /**
    * Copies all four fields from the previous container; a field left out keeps whatever the new
    * container holds, which after makeShallowCopy is null.
    */
   @Override
   public final void transferState(StateContainer2 previous, StateContainer2 next) {
      ContactPointComponentState previousState = (ContactPointComponentState)previous;
      ContactPointComponentState nextState = (ContactPointComponentState)next;
      nextState.contactPointString = previousState.contactPointString;
      nextState.isInErrorState = previousState.isInErrorState;
      nextState.isUploading = previousState.isUploading;
      nextState.countryCode = previousState.countryCode;
   }

   /**
    * The copy gets its own fresh container so it never writes into the original's state;
    * transferState carries the values over.
    */
   @Override
   public final Component makeShallowCopy() {
      AddContactPointComponent copy = (AddContactPointComponent)super.makeShallowCopy();
      copy.componentState = new ContactPointComponentState();
      return copy;
   }

   @Override
   public final StateContainer2 getState() {
      return this.componentState;
   }

   @Override
   public final Object dispatchEvent(ComponentEvent event, Object eventData) {
      switch(event.id) {
      // Forwards this id to the shared dispatcher, along with the context taken from the event
      // params.
      case -1048037474:
         ComponentEventDispatcher.handleEvent((ComponentContext2)event.params[0], (ComponentEvent2)eventData);
         break;
      case -476912923: {
         // Text of the contact point field changed
         Event3 textEvent = (Event3)eventData;
         ComponentContext2 textContext = (ComponentContext2)event.params[0];
         String text = textEvent.text;
         // When the context has no state container, the edit is dropped.
         if (textContext.stateContainer != null) {
            StateUpdate update = new StateUpdate(0, text);
            textContext.updateState(update, "updateState:NotificationSettingsAddContactPointComponent.updateContactPointString");
         }
         break;
      }
      case 410252384: {
         // "Next" button clicked
         ComponentInstance instance = event.instance;
         ComponentContext2 clickContext = (ComponentContext2)event.params[0];
         // Type and state come from the instance that registered the handler, which can be a
         // different object from this one; services still come from this.injectionContext.
         AddContactPointComponent component = (AddContactPointComponent)instance;
         ContactType type = component.contactType;
         ContactPointComponentState state = component.componentState;
         String contactPoint = state.contactPointString;
         CountryCode countryCode = state.countryCode;
         ScopedProvider2 scope = this.injectionContext;
         NotificationSettingsContactPointMutator mutator = (NotificationSettingsContactPointMutator)ServiceLocator2.getInstance(4, 41594, scope);
         SecureContextHelper secureContextHelper = (SecureContextHelper)ServiceLocator2.getInstance(6, 8192, scope);
         IntentFactory intentFactory = (IntentFactory)ServiceLocator2.getInstance(7, 41987, scope);
         FunnelLogger funnelLogger = (FunnelLogger)ServiceLocator2.getInstance(1, 8752, scope);
         boolean isValid;
         if (type == ContactType.EMAIL) {
            if (!StringUtil.isEmpty(contactPoint) && Patterns.EMAIL_ADDRESS.matcher(contactPoint).matches()) {
               isValid = true;
            } else {
               isValid = false;
            }
         } else {
            isValid = true;
         }

         // An invalid email only raises the error flag; nothing is sent and isUploading stays
         // false.
         if (!isValid) {
            if (clickContext.stateContainer != null) {
               StateUpdate errorUpdate = new StateUpdate(1, true);
               clickContext.updateState(errorUpdate, "updateState:NotificationSettingsAddContactPointComponent.updateInErrorState");
            }
         } else {
            // The callback captures the current text, type and country, so the confirmation screen
            // receives the values that were submitted.
            AddContactPointCallback callback = new AddContactPointCallback(intentFactory, clickContext, contactPoint, type, countryCode, secureContextHelper, funnelLogger);
            NotificationSettingsMutationTask task;
            // Email submissions pass a null country code. Phone submissions pass the selected
            // country's code string, which relies on onCreateInitialState having set countryCode.
            if (type == ContactType.EMAIL) {
               TaskRunner3 taskRunner = mutator.pushSettings;
               task = new NotificationSettingsMutationTask(mutator, (String)null, contactPoint);
               taskRunner.runTask("add_contact_point", task, callback);
            } else {
               String countryCodeString = countryCode.countryCodeString;
               TaskRunner3 taskRunner = mutator.pushSettings;
               task = new NotificationSettingsMutationTask(mutator, countryCodeString, contactPoint);
               taskRunner.runTask("add_contact_point", task, callback);
            }

            // isUploading is raised after the task is queued; the next layout shows the
            // empty-state component until the callback's failure path resets it.
            if (clickContext.stateContainer != null) {
               StateUpdate uploadingUpdate = new StateUpdate(2, true);
               clickContext.updateState(uploadingUpdate, "updateState:NotificationSettingsAddContactPointComponent.updateIsUploadingContactPoint");
            }

            funnelLogger.logEvent(AnalyticsEvent7.CONTACT_POINT_EVENT, "submit_contact_point");
         }
         break;
      }
      case 483291212: {
         // Country selector clicked
         ViewEvent viewEvent = (ViewEvent)eventData;
         ComponentContext2 selectorContext = (ComponentContext2)event.params[0];
         View anchor = viewEvent.view;
         ScopedProvider2 scope = this.injectionContext;
         APAProviderShape0S0000000 pickerProvider = (APAProviderShape0S0000000)ServiceLocator2.getInstance(0, 42148, scope);
         FunnelLogger funnelLogger = (FunnelLogger)ServiceLocator2.getInstance(1, 8752, scope);
         // The listener posts the chosen country back through this context as a state update of
         // kind 3.
         CountryPickerDialog picker = pickerProvider.createCountryPicker(selectorContext.androidContext, true, null);
         CountryCodeSelectionListener listener = new CountryCodeSelectionListener(selectorContext);
         picker.listener = listener;
         // The picker is shown anchored to the tapped selector view.
         picker.showAt(anchor);
         funnelLogger.logEvent(AnalyticsEvent7.CONTACT_POINT_EVENT, "select_country");
         break;
      }
      default:
         break;
      }

      return null;
   }

   @Override
   public final boolean canMeasure() {
      return true;
   }
}
