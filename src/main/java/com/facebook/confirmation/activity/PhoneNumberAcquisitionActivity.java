/*
 * Hosts the phone number acquisition screen. It installs a title bar with a cancel button and
 * copies the launch extras into the fragment controller's confirmation data and the confirmation
 * logger. It also starts the acquisition funnel, which onActivityDestroy ends. It then prefills a
 * contact point from the extras or the device region, and requests phone-state permission if it
 * has not been granted. When asked, it registers an SMS code receiver and sends a code, then shows
 * the controller's current screen. The static instance refers to the live activity between create
 * and destroy.
 */
package com.facebook.confirmation.activity;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.AnalyticsEvent7;
import app.feed.AnalyticsParams;
import app.feed.BroadcastRegistration;
import app.feed.ConfirmationLogger;
import app.feed.ConfirmationEvent;
import app.feed.PhoneNumberBackListener;
import app.feed.PermissionResultListener;
import app.feed.RegionProviderFactory;
import app.feed.ScreenRequestBuilder;
import app.feed.ServiceLocator2;
import app.feed.SmsRetrieverHelper;
import app.feed.StringUtil;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.TitleBarInstaller;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.confirmation.controller.PhoneNumberAcquisitionFragmentController;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.growth.model.Contactpoint;
import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public class PhoneNumberAcquisitionActivity extends FbFragmentActivity {
    /**
     * Set during create and cleared on destroy, so it holds the most recently created activity.
     */
    public static PhoneNumberAcquisitionActivity instance;
    public PhoneNumberAcquisitionFragmentController controller;
    public ConfirmationLogger eventLogger;
    public LazyProvider2 regionProvider;
    public Intent intent;
    public LegacyNavigationBar navigationBar;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(this);
        this.regionProvider = RegionProviderFactory.getProvider(locator);
        this.eventLogger = ConfirmationLogger.getInstance(locator);
        setContentView(R.layout.phone_number_acquisition_activity);
        instance = this;
        TitleBarInstaller.install(this);
        this.navigationBar = (LegacyNavigationBar) findViewById(R.id.titlebar_stub);
        this.intent = getIntent();
        this.navigationBar.setTitle(R.string.phone_number_acquisition_title);
        String string = getResources().getString(R.string.dialog_cancel);
        TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.builder();
        buttonSpecBuilder.titleText = string;
        buttonSpecBuilder.contentDescription = string;
        this.navigationBar.setButtonSpecs(ImmutableList.of(buttonSpecBuilder.build()));
        this.navigationBar.setOnToolbarButtonListener(new PhoneNumberBackListener(this));
        // The prefill block below runs only when this fragment is found.
        this.controller = (PhoneNumberAcquisitionFragmentController) getHostFragmentManager().findFragmentById(R.id.phone_number_acquisition_fragment_controller);
        if (this.intent != null) {
            String stringExtra = this.intent.getStringExtra("source");
            String stringExtra2 = this.intent.getStringExtra("qp_id");
            String stringExtra3 = this.intent.getStringExtra("promo_type");
            String stringExtra4 = this.intent.getStringExtra("notif_t");
            PhoneNumberAcquisitionFragmentController phoneNumberAcquisitionFragmentController = this.controller;
            // hasQpId is true only when the qp_id extra is present and not empty.
            boolean z = true;
            if (StringUtil.isEmpty(stringExtra2)) {
                z = false;
            }
            phoneNumberAcquisitionFragmentController.confirmationData.hasQpId = z;
            AccountConfirmationData accountConfirmationData = phoneNumberAcquisitionFragmentController.confirmationData;
            // Missing extras become empty strings in the confirmation data and in the log params.
            // eventLogger.qpId, by contrast, keeps the raw value, which may be null.
            accountConfirmationData.source = stringExtra == null ? "" : stringExtra;
            accountConfirmationData.qpId = stringExtra2 == null ? "" : stringExtra2;
            accountConfirmationData.promoType = stringExtra3 == null ? "" : stringExtra3;
            // The funnel started here is ended in onActivityDestroy.
            this.eventLogger.funnelLogger.startFunnel(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION);
            ConfirmationLogger eventLogger = this.eventLogger;
            eventLogger.qpId = stringExtra2;
            AnalyticsParams params = AnalyticsParams.create();
            params.put("qp_id", stringExtra2 == null ? "" : stringExtra2);
            params.put("promo_type", stringExtra3 == null ? "" : stringExtra3);
            params.put("notif_t", stringExtra4 == null ? "" : stringExtra4);
            eventLogger.logEvent(ConfirmationEvent.PHONE_NUMBER_URI_TRIGGERED, stringExtra, params);
        }
        if (this.controller != null) {
            PhoneNumberAcquisitionFragmentController phoneNumberAcquisitionFragmentController2 = this.controller;
            // The country defaults to the device region, or "US" when that region is empty. An
            // iso_country_code extra overrides it; for example, an empty region with the extra
            // "GB" gives "GB". The phone_number extra supplies the number, which is otherwise
            // empty.
            String str2 = !StringUtil.isEmpty((CharSequence) this.regionProvider.get()) ? (String) this.regionProvider.get() : "US";
            String str = "";
            if (this.intent != null) {
                if (this.intent.getStringExtra("iso_country_code") != null) {
                    str2 = this.intent.getStringExtra("iso_country_code");
                }
                if (this.intent.getStringExtra("phone_number") != null) {
                    str = this.intent.getStringExtra("phone_number");
                }
            }
            Contactpoint contactpoint = Contactpoint.create(str, str2);
            // sendSms is false when there is no intent or no send_sms extra.
            boolean sendSms = this.intent == null ? false : this.intent.getBooleanExtra("send_sms", false);
            AccountConfirmationData confirmationData = phoneNumberAcquisitionFragmentController2.confirmationData;
            // The data is marked as prefilled even when the number is empty.
            confirmationData.prefilled = true;
            confirmationData.setContactpoint(contactpoint);
            phoneNumberAcquisitionFragmentController2.confirmationData.sendSms = sendSms;
            // If READ_PHONE_STATE is already granted, only a PERMISSION_GRANTED event is logged.
            // Otherwise a request goes out, and its result is delivered to a listener built from
            // the controller.
            if (phoneNumberAcquisitionFragmentController2.permissionsUtil.hasPermission("android.permission.READ_PHONE_STATE")) {
                phoneNumberAcquisitionFragmentController2.eventLogger.logEvent(ConfirmationEvent.PERMISSION_GRANTED, "", AnalyticsParams.create());
            } else {
                phoneNumberAcquisitionFragmentController2.permissionRequesterFactory.forActivity(phoneNumberAcquisitionFragmentController2.getHostActivity()).requestPermission("android.permission.READ_PHONE_STATE", new PermissionResultListener(phoneNumberAcquisitionFragmentController2));
            }
            // A code is sent only for a phone contact point with send_sms set. The receiver for
            // the retrieved code is registered before sending, so a code that arrives right after
            // the send is not missed.
            if (contactpoint.isPhoneNumber() && sendSms) {
                SmsRetrieverHelper smsRetrieverHelper = phoneNumberAcquisitionFragmentController2.smsRetrieverHelper;
                BroadcastRegistration registrationBuilder = smsRetrieverHelper.broadcastManager.getDispatcher();
                registrationBuilder.addReceiver("action_sms_retriever_code_received", smsRetrieverHelper.codeReceiver);
                smsRetrieverHelper.registration = registrationBuilder.build();
                smsRetrieverHelper.registration.register();
                phoneNumberAcquisitionFragmentController2.confirmationCodeSender.send(phoneNumberAcquisitionFragmentController2.getContext(), contactpoint);
            }
            // Shows the controller's current screen with both builder flags false.
            phoneNumberAcquisitionFragmentController2.showScreen(ScreenRequestBuilder.create(phoneNumberAcquisitionFragmentController2.currentScreen, false, false).build());
        }
    }

    @Override
    public final void onActivityDestroy() {
        // Ends the funnel opened in create, before clearing instance and handing off to the
        // superclass.
        this.eventLogger.funnelLogger.endFunnel(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION);
        instance = null;
        super.onActivityDestroy();
    }
}
