/*
 * Renders the hub landing page when an asynchronous fetch of PaymentSections completes, acting as
 * the future callback that drives the fragment reached through landingHolder. onSuccess swaps the
 * loading view for content, logs init, fetch and display events, asks for an interstitial, and
 * fills the payment-method, transaction-history, balance and subscription sections in that order.
 * onError logs the same two steps as failures and shows the error view. Both callbacks share
 * fragment state: initStartTime is zeroed by whichever callback reports it first, so init timing
 * is logged once, and onError reads the interstitialShown flag that onSuccess writes.
 * toCreditCardOption converts fetched new-card options both for each payment row and for the
 * fragment's default option.
 */
package app.feed;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.common.locale.Country;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.history.picker.PaymentHistoryPickerScreenConfig;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.AdditionalFields;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.picker.PickerScreenActivity;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyle;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.transactionhub.subscriptionshistory.picker.FbPaySubscriptionsHistoryPickerScreenConfig;
import com.facebook.payments.transactionhub.views.hubsections.HubLandingSectionView;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

/**
 * Both callbacks dereference landingHolder.fragment without a null check, so the holder must
 * already hold its fragment when a result or error arrives.
 */
public final class HubLandingPresenter extends AbstractFutureCallback {
    public final FetchCanceller canceller;
    /**
     * Gives access to the fragment being filled and to the bundle passed to logDisplay.
     */
    public final HubLandingHolder landingHolder;

    public HubLandingPresenter(FetchCanceller canceller, HubLandingHolder landingHolder) {
        this.canceller = canceller;
        this.landingHolder = landingHolder;
    }

    /**
     * Converts a fetched new-card option to the payments-library NewCreditCardOption, returning
     * null for null input. Categories, additional fields and card types are each set on the
     * builder only when their source collection is non-null, so a null source leaves that builder
     * field at its default, while an empty source yields an empty collection.
     */
    public static NewCreditCardOption toCreditCardOption(NewCreditCardOption2 instance) {
        NewCreditCardOption newCreditCardOption = null;
        if (instance != null) {
            NewCreditCardOptionBuilder builder = new NewCreditCardOptionBuilder();
            builder.optionId = instance.optionId;
            builder.label = instance.label;
            FieldListBuilder fieldListBuilder = new FieldListBuilder();
            if (instance.categories != null) {
                Iterator it = instance.categories.iterator();
                while (it.hasNext()) {
                    // Only the first value of each category is read, so every category must carry
                    // at least one value; it is matched to CreditCardCategoryValue by that string.
                    fieldListBuilder.add(CreditCardCategoryValue.forValue((String) ((CreditCardCategory) it.next()).getValues().get(0)));
                }
                builder.categories = fieldListBuilder.build();
            }
            // Each verification requirement adds one entry keyed by the Country for its country
            // code, mapping to that requirement's fields.
            ImmutableMap.Builder<Country, ImmutableList<VerifyField>> verifyFieldMapBuilder = new ImmutableMap.Builder<>();
            if (instance.verificationRequirements != null) {
                Iterator it2 = instance.verificationRequirements.iterator();
                while (it2.hasNext()) {
                    CardVerificationRequirement requirement = (CardVerificationRequirement) it2.next();
                    ImmutableList.Builder<VerifyField> verifyFieldListBuilder = new ImmutableList.Builder<>();
                    // A requirement whose fields are null still gets an entry, mapped to an empty
                    // list.
                    if (requirement.fields != null) {
                        Iterator it3 = requirement.fields.iterator();
                        while (it3.hasNext()) {
                            // Fields cross from the fetched model to VerifyField by their string
                            // form, so the two sets of names must match.
                            verifyFieldListBuilder.add(VerifyField.forValue(((PaymentVerifyField) it3.next()).toString()));
                        }
                    }
                    verifyFieldMapBuilder.put(Country.forCode(requirement.countryCode), verifyFieldListBuilder.build());
                }
                // The map builder itself, not a built map, is handed to AdditionalFields.
                builder.additionalFields = new AdditionalFields(verifyFieldMapBuilder);
            }
            ImmutableList.Builder<FbPaymentCardType> cardTypeListBuilder = new ImmutableList.Builder<>();
            if (instance.cardTypes != null) {
                Iterator it4 = instance.cardTypes.iterator();
                while (it4.hasNext()) {
                    // Card types are likewise matched to FbPaymentCardType by their string form.
                    cardTypeListBuilder.add(FbPaymentCardType.forValue(((CreditCardTypeField) it4.next()).toString()));
                }
                builder.cardTypes = cardTypeListBuilder.build();
            }
            newCreditCardOption = new NewCreditCardOption(builder);
        }
        return newCreditCardOption;
    }

    /**
     * Casts the result to PaymentSections and fills the fragment in a fixed order: show content,
     * log timing and success, try the interstitial, set the title, then sections 0 to 3 and the
     * widget list. Sections whose item list is null or empty are left untouched, except
     * transaction history, which is always shown and falls back to its placeholder.
     */
    @Override
    public final void onSuccess(Object result) {
        PaymentSections sections = (PaymentSections) result;
        HubLandingFragment hubLandingFragment = this.landingHolder.fragment;
        // 8 and 0 are View.GONE and View.VISIBLE, so the loading view disappears and the content
        // container appears.
        hubLandingFragment.loadingView.setVisibility(8);
        hubLandingFragment.contentView.setVisibility(0);
        HubLandingFragment hubLandingFragment2 = this.landingHolder.fragment;
        long j = hubLandingFragment2.initStartTime;
        // A nonzero initStartTime means init timing has not been reported yet. The duration is put
        // as an extra, HUB_LANDING success is logged, and the extra is removed again, so
        // init_duration rides only on that one event; e.g. start 10000 ms and callback at 10850 ms
        // give 850.
        if (j != 0) {
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment2.injectorProvider)).putLoggingExtra(hubLandingFragment2.loggingSessionData, "init_duration", SystemClock.elapsedRealtime() - j);
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment2.injectorProvider)).logEvent(hubLandingFragment2.loggingSessionData, PaymentsFlowStep.HUB_LANDING, "payflows_success");
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment2.injectorProvider)).loggingContext.extras.remove("init_duration");
            // Zeroing marks the timing as reported; onError checks the same field, so only the
            // first callback to run logs HUB_LANDING.
            hubLandingFragment2.initStartTime = 0;
        }
        // Unlike HUB_LANDING, fetch success is logged on every call.
        hubLandingFragment2 = this.landingHolder.fragment;
        ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment2.injectorProvider)).logEvent(hubLandingFragment2.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, "payflows_success");
        hubLandingFragment2 = this.landingHolder.fragment;
        ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment2.injectorProvider)).logDisplay(hubLandingFragment2.loggingSessionData, PaymentItemType.FBPAY_HUB, PaymentsFlowStep.HUB_LANDING, this.landingHolder.bundle);
        hubLandingFragment = this.landingHolder.fragment;
        // The result of showIfEligible is kept on the fragment so that onError can leave the error
        // view hidden while an interstitial is showing; the listener is built with the fragment
        // and these sections.
        hubLandingFragment.interstitialShown = ((InterstitialController2) ServiceLocator2.get(4, 16963, hubLandingFragment.injectorProvider)).showIfEligible(hubLandingFragment.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.PAYMENT_TRANSACTION_HUB), HubLandingInterstitial.class, new HubLandingInterstitialListener(hubLandingFragment, sections));
        hubLandingFragment2 = this.landingHolder.fragment;
        hubLandingFragment2.titleView.setText(R.string.transaction_hub_landing_page_title);
        HubLandingSectionView hubLandingSectionView;
        // The payment-methods block (section0 and divider0) is touched only when paymentItems is
        // non-empty.
        if (!(sections.paymentItems == null || sections.paymentItems.isEmpty())) {
            // A section inflated earlier is only made visible again; its rows and the fragment's
            // newCreditCardOption are not rebuilt from this result.
            if (hubLandingFragment2.paymentMethodsInflated) {
                hubLandingFragment2.findViewById(R.id.section0).setVisibility(0);
            } else {
                // Header and adapter are set up before the rows are supplied.
                hubLandingFragment2.paymentMethodsSection = (HubLandingSectionView) hubLandingFragment2.findViewById(R.id.section0);
                hubLandingFragment2.paymentMethodsSection.setUpHeader(hubLandingFragment2.getString(R.string.payment_method_header));
                hubLandingFragment2.paymentMethodsSection.setUpAdapter(hubLandingFragment2.sectionAdapter);
                hubLandingSectionView = hubLandingFragment2.paymentMethodsSection;
                // Each payment item becomes one PaymentRowItem, in the same order as paymentItems.
                ImmutableList rowList = null;
                if (sections.paymentItems != null) {
                    ImmutableList.Builder rowListBuilder = new ImmutableList.Builder();
                    Iterator it = sections.paymentItems.iterator();
                    while (it.hasNext()) {
                        PaymentOption paymentOption;
                        boolean isEnabled;
                        PaymentOptionItem item = (PaymentOptionItem) it.next();
                        int optionType = item.optionType;
                        // 5 is a credit card, 6 a PayPal billing agreement
                        if (optionType == 5) {
                            // A credit-card item without cardPaymentMethod gets no payment option
                            // and, through the check below, is disabled.
                            if (item.cardPaymentMethod != null) {
                                CardPaymentMethod cardPaymentMethod = item.cardPaymentMethod;
                                // The CreditCard starts from the card's id, last four digits,
                                // expiry, holder name and card type, plus an empty list as its
                                // last argument.
                                CreditCardBuilder creditCardBuilder = new CreditCardBuilder(cardPaymentMethod.id, cardPaymentMethod.lastFour, cardPaymentMethod.expiryDate, cardPaymentMethod.cardHolderName, FbPaymentCardType.forValue(cardPaymentMethod.cardType.toString()), ImmutableList.builder().build());
                                creditCardBuilder.isDefault = cardPaymentMethod.isDefault;
                                creditCardBuilder.isEnabled = cardPaymentMethod.isEnabled;
                                // An empty country code gives a billing address with a null
                                // country instead of calling Country.forCode; the postal code is
                                // copied either way.
                                creditCardBuilder.billingAddress = new BillingAddress(cardPaymentMethod.postalCode, !cardPaymentMethod.countryCode.isEmpty() ? Country.forCode(cardPaymentMethod.countryCode) : null);
                                creditCardBuilder.expired = cardPaymentMethod.expired;
                                // Subtitle is copied only when present, leaving the builder's
                                // default otherwise.
                                if (cardPaymentMethod.subtitle != null) {
                                    creditCardBuilder.subtitle = cardPaymentMethod.subtitle;
                                }
                                paymentOption = new CreditCard(creditCardBuilder);
                            } else {
                                paymentOption = null;
                            }
                            // Enabled only when the card method exists and its own isEnabled flag
                            // is set.
                            isEnabled = item.cardPaymentMethod != null && item.cardPaymentMethod.isEnabled;
                        } else if (optionType == 6) {
                            PayPalBillingAgreementData agreementData = item.paypalBillingAgreement;
                            if (agreementData == null) {
                                paymentOption = null;
                            } else {
                                PayPalBillingAgreementBuilder agreementBuilder = new PayPalBillingAgreementBuilder(agreementData.id, agreementData.email);
                                agreementBuilder.isDefault = agreementData.isDefault;
                                // The agreement type is matched from typeValue through
                                // PayPalBillingAgreement.Type.forValue.
                                agreementBuilder.type = PayPalBillingAgreement.Type.forValue(agreementData.typeValue);
                                agreementBuilder.status = agreementData.status;
                                agreementBuilder.isActive = agreementData.isActive;
                                agreementBuilder.isVerified = agreementData.isVerified;
                                agreementBuilder.isPrimary = agreementData.isPrimary;
                                // Nickname and subtitle are copied only when present.
                                if (agreementData.nickname != null) {
                                    agreementBuilder.nickname = agreementData.nickname;
                                }
                                if (agreementData.subtitle != null) {
                                    agreementBuilder.subtitle = agreementData.subtitle;
                                }
                                paymentOption = new PayPalBillingAgreement(agreementBuilder);
                            }
                            // A PayPal row's enabled state comes from the agreement's isVerified
                            // flag, not from isActive.
                            isEnabled = item.paypalBillingAgreement.isVerified;
                        } else {
                            // Any other option type carries no payment option and is shown
                            // disabled.
                            paymentOption = null;
                            isEnabled = false;
                        }
                        // Row fields come from the item itself, independent of whether a payment
                        // option was built.
                        PaymentRowBuilder rowBuilder = new PaymentRowBuilder();
                        rowBuilder.type = optionType;
                        rowBuilder.id = item.id;
                        rowBuilder.label = item.title;
                        rowBuilder.subtitle = item.subtitle;
                        // isDisabled is the inverse of isEnabled; e.g. a verified PayPal agreement
                        // gives isDisabled false, an unknown type gives true.
                        rowBuilder.isDisabled = !isEnabled;
                        PaymentMethodComponentData componentData;
                        // Rows without a payment option get null component data; otherwise the
                        // option is wrapped in PaymentMethodComponentData.
                        if (paymentOption == null) {
                            componentData = null;
                        } else {
                            PaymentMethodComponentDataBuilder componentDataBuilder = new PaymentMethodComponentDataBuilder();
                            componentDataBuilder.paymentOption = paymentOption;
                            ParamChecks.checkNotNull(paymentOption, "paymentOption");
                            componentData = new PaymentMethodComponentData(componentDataBuilder);
                        }
                        rowBuilder.componentData = componentData;
                        // Each row also carries its own new-card option, null when the item has
                        // none.
                        rowBuilder.creditCardOption = HubLandingPresenter.toCreditCardOption(item.creditCardOption);
                        NewPayPalOption newPayPalOption = null;
                        // A new PayPal option is built from the item's id and label only, with
                        // null as the third argument.
                        if (item.paypalOption != null) {
                            newPayPalOption = new NewPayPalOption(item.paypalOption.id, item.paypalOption.label, null);
                        }
                        rowBuilder.payPalOption = newPayPalOption;
                        rowListBuilder.add(new PaymentRowItem(rowBuilder));
                    }
                    rowList = rowListBuilder.build();
                }
                // Rows are attached to the section before the default new-card option is stored
                // and the section made visible.
                hubLandingSectionView.setSectionRowList(rowList);
                // The fragment's default new-card option is converted from
                // sections.defaultCreditCardOption, and is null when that is null.
                hubLandingFragment2.newCreditCardOption = HubLandingPresenter.toCreditCardOption(sections.defaultCreditCardOption);
                hubLandingFragment2.paymentMethodsSection.setVisibility(0);
            }
            // divider0 is looked up and shown on both paths, whether the section was inflated
            // before or not.
            hubLandingFragment2.paymentMethodsDivider = hubLandingFragment2.findViewById(R.id.divider0);
            hubLandingFragment2.paymentMethodsDivider.setVisibility(0);
        }
        // Transaction history (section1 and divider1) is set up and shown whether or not there are
        // items.
        hubLandingFragment2.txnHistorySection = (HubLandingSectionView) hubLandingFragment2.findViewById(R.id.section1);
        hubLandingFragment2.txnHistorySection.setUpHeader(hubLandingFragment2.getString(R.string.txn_history_header));
        hubLandingFragment2.txnHistorySection.setUpAdapter(hubLandingFragment2.sectionAdapter);
        hubLandingFragment2.txnHistorySection.setVisibility(0);
        hubLandingFragment2.txnHistoryDivider = hubLandingFragment2.findViewById(R.id.divider1);
        hubLandingFragment2.txnHistoryDivider.setVisibility(0);
        // With no history items only the placeholder is shown: no rows are set and no see-more
        // button is added.
        if (sections.txnHistoryItems == null || sections.txnHistoryItems.isEmpty()) {
            hubLandingFragment2.txnHistorySection.placeholderView.setVisibility(0);
        } else {
            // showHistorySeeMore adds a right header button whose label is shared with the
            // subscriptions section.
            if (sections.showHistorySeeMore) {
                hubLandingSectionView = hubLandingFragment2.txnHistorySection;
                String string = hubLandingFragment2.getString(R.string.txn_history_subscription_header_right_button_name);
                hubLandingSectionView.rightHeaderButton.setVisibility(0);
                hubLandingSectionView.rightHeaderButton.setText(string);
                hubLandingSectionView = hubLandingFragment2.txnHistorySection;
                Context context = hubLandingFragment2.getContext();
                Context context2 = hubLandingFragment2.getContext();
                PaymentsLoggingSessionData paymentsLoggingSessionData = hubLandingFragment2.loggingSessionData;
                PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.PAYMENT_HISTORY_PICKER_LIST;
                // Analytics for the opened picker use PAYMENT_HISTORY_PICKER_LIST with the
                // fragment's logging session and source payment_history.
                PickerScreenAnalyticsParamsBuilder analyticsParamsBuilder = new PickerScreenAnalyticsParamsBuilder(paymentsFlowStep, paymentsLoggingSessionData);
                analyticsParamsBuilder.source = "payment_history";
                PickerScreenAnalyticsParams analyticsParams = new PickerScreenAnalyticsParams(analyticsParamsBuilder);
                PickerScreenCommonConfigBuilder configBuilder = new PickerScreenCommonConfigBuilder();
                PickerScreenStyleParamsBuilder styleParamsBuilder = new PickerScreenStyleParamsBuilder();
                // The picker slides in from the right under a shown white title bar with a
                // centered title.
                PaymentsDecoratorParamsBuilder decoratorParamsBuilder = PaymentsDecoratorParams.newBuilder();
                decoratorParamsBuilder.animation = PaymentsDecoratorAnimation.SLIDE_RIGHT;
                decoratorParamsBuilder.titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
                decoratorParamsBuilder.titleStyle = PaymentsTitleBarTitleStyle.CENTER_ALIGNED;
                decoratorParamsBuilder.isTitleBarShown = true;
                styleParamsBuilder.decoratorParams = decoratorParamsBuilder.build();
                configBuilder.styleParams = new PickerScreenStyleParams(styleParamsBuilder);
                configBuilder.analyticsParams = analyticsParams;
                // PAYMENT_HISTORY style and the transactions title select what the picker shows;
                // FBPAY_HUB marks the payment item type.
                configBuilder.style = PickerScreenStyle.PAYMENT_HISTORY;
                configBuilder.paymentItemType = PaymentItemType.FBPAY_HUB;
                configBuilder.title = context2.getString(R.string.transactions_title);
                configBuilder.showTitle = true;
                PickerScreenCommonConfig pickerScreenCommonConfig = new PickerScreenCommonConfig(configBuilder);
                // The header button opens PickerScreenActivity for a payment-history picker; the
                // session data and the HUB_TXN_HISTORY_SEE_MORE step are passed along with the
                // intent.
                hubLandingSectionView.setHeaderButtonIntent(context, PickerScreenActivity.intentFor(context2, new PaymentHistoryPickerScreenConfig(pickerScreenCommonConfig)), hubLandingFragment2.loggingSessionData, PaymentsFlowStep.HUB_TXN_HISTORY_SEE_MORE);
            }
            // Rows are set only after the optional see-more button is configured.
            hubLandingFragment2.txnHistorySection.setSectionRowList(sections.txnHistoryItems);
        }
        // Balances (section2 and divider2) appear only for a non-empty balanceItems list and never
        // get a see-more button.
        if (!(sections.balanceItems == null || sections.balanceItems.isEmpty())) {
            hubLandingFragment2.balancesSection = (HubLandingSectionView) hubLandingFragment2.findViewById(R.id.section2);
            hubLandingFragment2.balancesDivider = hubLandingFragment2.findViewById(R.id.divider2);
            hubLandingFragment2.balancesSection.setUpAdapter(hubLandingFragment2.sectionAdapter);
            hubLandingFragment2.balancesSection.setUpHeader(hubLandingFragment2.getString(R.string.txn_balances_header));
            hubLandingFragment2.balancesSection.setSectionRowList(sections.balanceItems);
            hubLandingFragment2.balancesSection.setVisibility(0);
            hubLandingFragment2.balancesDivider.setVisibility(0);
        }
        // Subscriptions (section3 and divider3) appear only for a non-empty subscriptionItems
        // list.
        if (!(sections.subscriptionItems == null || sections.subscriptionItems.isEmpty())) {
            hubLandingFragment2.subscriptionSection = (HubLandingSectionView) hubLandingFragment2.findViewById(R.id.section3);
            hubLandingFragment2.subscriptionDivider = hubLandingFragment2.findViewById(R.id.divider3);
            hubLandingFragment2.subscriptionSection.setUpHeader(hubLandingFragment2.getString(R.string.txn_subscription_header));
            hubLandingFragment2.subscriptionSection.setUpAdapter(hubLandingFragment2.sectionAdapter);
            // The see-more setup mirrors transaction history, differing in flow step, analytics
            // source, picker style, title and screen config class.
            if (sections.showSubscriptionSeeMore) {
                hubLandingSectionView = hubLandingFragment2.subscriptionSection;
                String string2 = hubLandingFragment2.getString(R.string.txn_history_subscription_header_right_button_name);
                hubLandingSectionView.rightHeaderButton.setVisibility(0);
                hubLandingSectionView.rightHeaderButton.setText(string2);
                hubLandingSectionView = hubLandingFragment2.subscriptionSection;
                Context context3 = hubLandingFragment2.getContext();
                Context context4 = hubLandingFragment2.getContext();
                PaymentsLoggingSessionData paymentsLoggingSessionData2 = hubLandingFragment2.loggingSessionData;
                PaymentsFlowStep paymentsFlowStep2 = PaymentsFlowStep.SUBSCRIPTION_HISTORY_PICKER_LIST;
                PickerScreenAnalyticsParamsBuilder analyticsParamsBuilder2 = new PickerScreenAnalyticsParamsBuilder(paymentsFlowStep2, paymentsLoggingSessionData2);
                analyticsParamsBuilder2.source = "fbpay_subscriptions_history";
                PickerScreenAnalyticsParams analyticsParams2 = new PickerScreenAnalyticsParams(analyticsParamsBuilder2);
                PickerScreenCommonConfigBuilder configBuilder2 = new PickerScreenCommonConfigBuilder();
                PickerScreenStyleParamsBuilder styleParamsBuilder2 = new PickerScreenStyleParamsBuilder();
                PaymentsDecoratorParamsBuilder decoratorParamsBuilder2 = PaymentsDecoratorParams.newBuilder();
                decoratorParamsBuilder2.animation = PaymentsDecoratorAnimation.SLIDE_RIGHT;
                decoratorParamsBuilder2.titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
                decoratorParamsBuilder2.titleStyle = PaymentsTitleBarTitleStyle.CENTER_ALIGNED;
                decoratorParamsBuilder2.isTitleBarShown = true;
                styleParamsBuilder2.decoratorParams = decoratorParamsBuilder2.build();
                configBuilder2.styleParams = new PickerScreenStyleParams(styleParamsBuilder2);
                configBuilder2.analyticsParams = analyticsParams2;
                configBuilder2.style = PickerScreenStyle.FBPAY_SUBSCRIPTIONS_HISTORY;
                configBuilder2.paymentItemType = PaymentItemType.FBPAY_HUB;
                configBuilder2.title = context4.getString(R.string.fb_subscriptions_history_title);
                configBuilder2.showTitle = true;
                PickerScreenCommonConfig pickerScreenCommonConfig2 = new PickerScreenCommonConfig(configBuilder2);
                // Opens a subscriptions-history picker; the HUB_SUBSCRIPTION_SEE_MORE step is
                // passed with the intent.
                hubLandingSectionView.setHeaderButtonIntent(context3, PickerScreenActivity.intentFor(context4, new FbPaySubscriptionsHistoryPickerScreenConfig(pickerScreenCommonConfig2)), hubLandingFragment2.loggingSessionData, PaymentsFlowStep.HUB_SUBSCRIPTION_SEE_MORE);
            }
            hubLandingFragment2.subscriptionSection.setSectionRowList(sections.subscriptionItems);
            hubLandingFragment2.subscriptionSection.setVisibility(0);
            hubLandingFragment2.subscriptionDivider.setVisibility(0);
        }
        // The widget list container is shown only when the fragment's hasWidgetList flag is set.
        if (hubLandingFragment2.hasWidgetList) {
            hubLandingFragment2.findViewById(R.id.fragment_container_widget_list).setVisibility(0);
        }
    }

    /**
     * Logs init failure once, guarded by initStartTime, and fetch failure every time, both
     * carrying the throwable. It then swaps the loading view for content with the error view
     * showing, unless the fragment's interstitialShown flag is set.
     */
    @Override
    public final void onError(Throwable t) {
        HubLandingFragment hubLandingFragment = this.landingHolder.fragment;
        long j = hubLandingFragment.initStartTime;
        // Same report-once pattern as onSuccess, but logFailure records the throwable against
        // HUB_LANDING.
        if (j != 0) {
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment.injectorProvider)).putLoggingExtra(hubLandingFragment.loggingSessionData, "init_duration", SystemClock.elapsedRealtime() - j);
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment.injectorProvider)).logFailure(hubLandingFragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING, t);
            ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment.injectorProvider)).loggingContext.extras.remove("init_duration");
            hubLandingFragment.initStartTime = 0;
        }
        // Fetch failure is logged on every call, independent of initStartTime.
        hubLandingFragment = this.landingHolder.fragment;
        ((PaymentsLogger) ServiceLocator2.get(2, 16969, hubLandingFragment.injectorProvider)).logFailure(hubLandingFragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, t);
        hubLandingFragment = this.landingHolder.fragment;
        // If an interstitial is showing, the loading view is left in place and no error view
        // appears.
        if (!hubLandingFragment.interstitialShown) {
            hubLandingFragment.loadingView.setVisibility(8);
            hubLandingFragment.contentView.setVisibility(0);
            hubLandingFragment.errorView.setVisibility(0);
        }
    }
}
