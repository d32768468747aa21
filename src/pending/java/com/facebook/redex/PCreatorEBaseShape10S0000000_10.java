/*
 * Deserializes one hundred payment-related model types through a single Parcelable.Creator, with
 * the type picked by an integer code given to the constructor and kept in kind. createFromParcel
 * turns that code into a call to the matching type's Parcel constructor. The exception is code 63,
 * which reads two values itself and passes them to CurrencyAmount's constructor. newArray uses the
 * same code to allocate a typed array of the requested length. The two switches pair each code
 * from 0 to 99 with the same type, so an instance acts as the creator of one type; any other code
 * yields null or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.facebook.payments.checkout.configuration.model.PaymentSecurityComponent;
import com.facebook.payments.checkout.configuration.model.PriceAmountInputCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PriceListItem;
import com.facebook.payments.checkout.configuration.model.PriceSelectorConfig;
import com.facebook.payments.checkout.configuration.model.PriceSelectorFixedAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSelectorPercentageAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSubTable;
import com.facebook.payments.checkout.configuration.model.PriceTableScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.configuration.model.TermsAndPoliciesScreenComponent;
import com.facebook.payments.checkout.configuration.model.UserInfo;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.checkout.errors.model.CallToAction;
import com.facebook.payments.checkout.errors.model.PaymentsError;
import com.facebook.payments.checkout.model.AppSwitchParams;
import com.facebook.payments.checkout.model.AuthorizationData;
import com.facebook.payments.checkout.model.CheckoutAdditionalPaymentMethod;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.checkout.model.PaymentsOrderDetails;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.facebook.payments.checkout.model.PaymentsPrivacyData;
import com.facebook.payments.checkout.model.PaymentsSessionData;
import com.facebook.payments.checkout.model.PaymentsSessionStatusData;
import com.facebook.payments.checkout.model.PaymentsSubscriptionOrderDetails;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.checkout.model.TermsAndPoliciesParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeResult;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.confirmation.ConfirmationCommonParams;
import com.facebook.payments.confirmation.ConfirmationCommonParamsCore;
import com.facebook.payments.confirmation.ConfirmationMessageParams;
import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.HeroImageParams;
import com.facebook.payments.confirmation.InviteFriendsActionData;
import com.facebook.payments.confirmation.PostPurchaseAction;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.facebook.payments.confirmation.SubscriptionConfirmationViewParam;
import com.facebook.payments.confirmation.ViewPurchasedItemsActionData;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.contactinfo.picker.ContactInfoCoreClientData;
import com.facebook.payments.contactinfo.picker.ContactInfoPickerRunTimeData;
import com.facebook.payments.contactinfo.picker.ContactInfoPickerScreenConfig;
import com.facebook.payments.contactinfo.protocol.model.ContactInfoProtocolResult;
import com.facebook.payments.contactinfo.protocol.model.GetEmailContactInfoResult;
import com.facebook.payments.contactinfo.protocol.model.GetPhoneNumberContactInfoResult;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.form.model.CouponFormData;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.form.model.FormRowDefinition;
import com.facebook.payments.form.model.ItemFormData;
import com.facebook.payments.form.model.NoteFormData;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.history.model.PaymentHistoryPageInfo;
import com.facebook.payments.history.model.PaymentProfile;
import com.facebook.payments.history.model.ProfileImage;
import com.facebook.payments.history.model.SimplePaymentTransaction;
import com.facebook.payments.history.model.SimplePaymentTransactions;
import com.facebook.payments.history.picker.PaymentHistoryCoreClientData;
import com.facebook.payments.history.picker.PaymentHistoryPickerRunTimeData;
import com.facebook.payments.history.picker.PaymentHistoryPickerScreenConfig;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.p2p.model.Address;
import com.facebook.payments.p2p.model.Amount;
import com.facebook.payments.p2p.model.CommerceOrder;
import com.facebook.payments.p2p.model.P2pCreditCard;
import com.facebook.payments.p2p.model.P2pCreditCardWrapper;
import com.facebook.payments.p2p.model.PaymentTransaction;
import com.facebook.payments.p2p.model.Receiver;
import com.facebook.payments.p2p.model.Sender;
import com.facebook.payments.p2p.model.verification.ScreenData;
import com.facebook.payments.p2p.model.verification.UserInput;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageParams;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageResult;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageResult$DynamicAuthentication;
import com.facebook.payments.p2p.service.model.transactions.SendPaymentMessageResult$OpenWebviewData;
import com.facebook.payments.p2p.service.model.transactions.UpsellData;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

import java.math.BigDecimal;

/**
 * Implements the raw Parcelable.Creator interface, so the methods return plain Object and Object[]
 * rather than a specific element type, and the concrete type is fixed only through kind. Codes are
 * positional: inserting, removing or renumbering a case in one switch without the same change in
 * the other makes createFromParcel and newArray disagree about the type an instance serves.
 */
public class PCreatorEBaseShape10S0000000_10 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this shared creator builds
    public final int kind;

    /**
     * Accepts any int without checking its range; because kind is final, the choice cannot change
     * after construction. For example, an instance built with 4 reads PriceListItem objects and
     * allocates PriceListItem arrays, while one built with 100 or -1 falls to the default branch
     * of both switches.
     */
    public PCreatorEBaseShape10S0000000_10(int i) {
        // Storing the code is the only setup this class performs, and kind is the only field it
        // declares, so one instance can be reused for any number of reads and allocations.
        this.kind = i;
    }

    /**
     * Reads one object starting at the parcel's current data position. Parcel reads are sequential
     * and advance that position, so the bytes there must be what the selected type wrote, field
     * for field and in the same order. Handing the parcel to the wrong type leaves that read and
     * every later read from the same parcel misaligned.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Dispatch rests only on kind and never on the parcel's contents. Nothing in the stream is
        // checked to confirm the type before a branch starts reading from it.
        switch (this.kind) {
            // Codes 0 to 14 build the types imported from the checkout configuration model package
            // and its bubble subpackage, such as screen components, price table parts and the
            // price selector models.
            case 0:
                return new PaymentCredentialsScreenComponent(parcel);
            case 1:
                return new PaymentParticipant(parcel);
            case 2:
                return new PaymentSecurityComponent(parcel);
            case 3:
                return new PriceAmountInputCheckoutPurchaseInfoExtension(parcel);
            case 4:
                return new PriceListItem(parcel);
            case 5:
                return new PriceSelectorConfig(parcel);
            case 6:
                return new PriceSelectorFixedAmountModel(parcel);
            case 7:
                return new PriceSelectorPercentageAmountModel(parcel);
            case 8:
                return new PriceSubTable(parcel);
            case 9:
                return new PriceTableScreenComponent(parcel);
            case 10:
                return new ShippingAddressScreenComponent(parcel);
            case 11:
                return new ShippingOptionsScreenComponent(parcel);
            case 12:
                return new TermsAndPoliciesScreenComponent(parcel);
            case 13:
                return new UserInfo(parcel);
            case 14:
                return new BubbleComponent(parcel);
            // Codes 15 and 16 build the two types from the checkout errors model package.
            case 15:
                return new CallToAction(parcel);
            case 16:
                return new PaymentsError(parcel);
            // Codes 17 to 35 build checkout model types, among them the launch, common, analytics
            // and session parameter objects, order details and the checkout data and result types.
            case 17:
                return new AppSwitchParams(parcel);
            case 18:
                return new AuthorizationData(parcel);
            case 19:
                return new CheckoutAdditionalPaymentMethod(parcel);
            case 20:
                return new CheckoutAnalyticsParams(parcel);
            case 21:
                return new CheckoutCommonParams(parcel);
            case 22:
                return new CheckoutCommonParamsCore(parcel);
            case 23:
                return new CheckoutLaunchParams(parcel);
            case 24:
                return new CheckoutLaunchParamsCore(parcel);
            case 25:
                return new CheckoutProduct(parcel);
            case 26:
                return new PaymentMethodPickerParams(parcel);
            case 27:
                return new PaymentsOrderDetails(parcel);
            case 28:
                return new PaymentsPriceTableParams(parcel);
            case 29:
                return new PaymentsPrivacyData(parcel);
            case 30:
                return new PaymentsSessionData(parcel);
            case 31:
                return new PaymentsSessionStatusData(parcel);
            case 32:
                return new PaymentsSubscriptionOrderDetails(parcel);
            case 33:
                return new SimpleCheckoutData(parcel);
            case 34:
                return new SimpleSendPaymentCheckoutResult(parcel);
            case 35:
                return new TermsAndPoliciesParams(parcel);
            // Codes 36 and 37 build the charge parameters and charge result from the checkout
            // protocol model package.
            case 36:
                return new CheckoutChargeParams(parcel);
            case 37:
                return new CheckoutChargeResult(parcel);
            // Code 38 is the only type taken from the common country package.
            case 38:
                return new PaymentsCountrySelectorViewParams(parcel);
            // Codes 39 to 48 build the confirmation types, covering the common parameters, message
            // and view parameters, post-purchase actions and their action data.
            case 39:
                return new ConfirmationCommonParams(parcel);
            case 40:
                return new ConfirmationCommonParamsCore(parcel);
            case 41:
                return new ConfirmationMessageParams(parcel);
            case 42:
                return new ConfirmationViewParams(parcel);
            case 43:
                return new HeroImageParams(parcel);
            case 44:
                return new InviteFriendsActionData(parcel);
            case 45:
                return new PostPurchaseAction(parcel);
            case 46:
                return new SimpleConfirmationData(parcel);
            case 47:
                return new SubscriptionConfirmationViewParam(parcel);
            case 48:
                return new ViewPurchasedItemsActionData(parcel);
            // Codes 49 to 62 build contact info types: the common form parameters, email, name and
            // phone models with their form inputs, the picker client data, run-time data and
            // screen config, and the protocol results.
            case 49:
                return new ContactInfoCommonFormParams(parcel);
            case 50:
                return new EmailContactInfo(parcel);
            case 51:
                return new EmailContactInfoFormInput(parcel);
            case 52:
                return new EmailInfoCheckoutParams(parcel);
            case 53:
                return new NameContactInfo(parcel);
            case 54:
                return new NameContactInfoFormInput(parcel);
            case 55:
                return new PhoneNumberContactInfo(parcel);
            case 56:
                return new PhoneNumberContactInfoFormInput(parcel);
            case 57:
                return new ContactInfoCoreClientData(parcel);
            case 58:
                return new ContactInfoPickerRunTimeData(parcel);
            case 59:
                return new ContactInfoPickerScreenConfig(parcel);
            case 60:
                return new ContactInfoProtocolResult(parcel);
            case 61:
                return new GetEmailContactInfoResult(parcel);
            case 62:
                return new GetPhoneNumberContactInfoResult(parcel);
            // Unlike every other branch, this one reads the fields here: first a string, then a
            // serialized object cast to BigDecimal. The writer must have put the string before the
            // serializable, because Parcel reads are sequential. A null from readSerializable
            // passes through the cast unchanged. Any other object that is not a BigDecimal throws
            // ClassCastException before CurrencyAmount is constructed.
            case 63:
                return new CurrencyAmount(parcel.readString(), (BigDecimal) parcel.readSerializable());
            // Code 64 builds decorator parameters, and codes 65 to 73 build the form model types:
            // amount, coupon, item, note and shipping method form data, field attributes, row
            // definitions and form parameters.
            case 64:
                return new PaymentsDecoratorParams(parcel);
            case 65:
                return new AmountFormData(parcel);
            case 66:
                return new CouponFormData(parcel);
            case 67:
                return new FormFieldAttributes(parcel);
            case 68:
                return new FormRowDefinition(parcel);
            case 69:
                return new ItemFormData(parcel);
            case 70:
                return new NoteFormData(parcel);
            case 71:
                return new PaymentsFormDecoratorParams(parcel);
            case 72:
                return new PaymentsFormParams(parcel);
            case 73:
                return new ShippingMethodFormData(parcel);
            // Codes 74 to 78 build payment history models, and codes 79 to 81 build the history
            // picker's client data, run-time data and screen config.
            case 74:
                return new PaymentHistoryPageInfo(parcel);
            case 75:
                return new PaymentProfile(parcel);
            case 76:
                return new ProfileImage(parcel);
            case 77:
                return new SimplePaymentTransaction(parcel);
            case 78:
                return new SimplePaymentTransactions(parcel);
            case 79:
                return new PaymentHistoryCoreClientData(parcel);
            case 80:
                return new PaymentHistoryPickerRunTimeData(parcel);
            case 81:
                return new PaymentHistoryPickerScreenConfig(parcel);
            // Code 82 is the single type from the logging package.
            case 82:
                return new PaymentsLoggingSessionData(parcel);
            // Codes 83 to 90 build the p2p model types, including addresses, amounts, orders, card
            // types, transactions, receivers and senders. Codes 91 and 92 come from its
            // verification subpackage.
            case 83:
                return new Address(parcel);
            case 84:
                return new Amount(parcel);
            case 85:
                return new CommerceOrder(parcel);
            case 86:
                return new P2pCreditCard(parcel);
            case 87:
                return new P2pCreditCardWrapper(parcel);
            case 88:
                return new PaymentTransaction(parcel);
            case 89:
                return new Receiver(parcel);
            case 90:
                return new Sender(parcel);
            case 91:
                return new ScreenData(parcel);
            case 92:
                return new UserInput(parcel);
            // Codes 93 to 97 come from the transactions service model package: the send
            // parameters, the send result, the two types whose names carry the result's prefix,
            // and upsell data.
            case 93:
                return new SendPaymentMessageParams(parcel);
            case 94:
                return new SendPaymentMessageResult(parcel);
            case 95:
                return new SendPaymentMessageResult$DynamicAuthentication(parcel);
            case 96:
                return new SendPaymentMessageResult$OpenWebviewData(parcel);
            case 97:
                return new UpsellData(parcel);
            // Codes 98 and 99 build the card form analytics and common parameters, the last valid
            // codes.
            case 98:
                return new CardFormAnalyticsParams(parcel);
            case 99:
                return new CardFormCommonParams(parcel);
            // Reached for any code outside 0 to 99. Returning null here reads nothing, so the
            // parcel's data position stays where it was.
            default:
                return null;
        }
    }

    /**
     * Allocates an array whose runtime element type is the class that createFromParcel builds for
     * the same code, with every slot null. For example, with kind 4, newArray(3) returns a
     * PriceListItem array of length 3 holding three nulls, and newArray(0) returns an empty
     * PriceListItem array. A negative length throws NegativeArraySizeException in every typed
     * branch.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Follows the same code-to-type table and package grouping as createFromParcel, so any
        // case changed in one switch must be changed in the other.
        switch (this.kind) {
            case 0:
                return new PaymentCredentialsScreenComponent[i];
            case 1:
                return new PaymentParticipant[i];
            case 2:
                return new PaymentSecurityComponent[i];
            case 3:
                return new PriceAmountInputCheckoutPurchaseInfoExtension[i];
            case 4:
                return new PriceListItem[i];
            case 5:
                return new PriceSelectorConfig[i];
            case 6:
                return new PriceSelectorFixedAmountModel[i];
            case 7:
                return new PriceSelectorPercentageAmountModel[i];
            case 8:
                return new PriceSubTable[i];
            case 9:
                return new PriceTableScreenComponent[i];
            case 10:
                return new ShippingAddressScreenComponent[i];
            case 11:
                return new ShippingOptionsScreenComponent[i];
            case 12:
                return new TermsAndPoliciesScreenComponent[i];
            case 13:
                return new UserInfo[i];
            case 14:
                return new BubbleComponent[i];
            case 15:
                return new CallToAction[i];
            case 16:
                return new PaymentsError[i];
            case 17:
                return new AppSwitchParams[i];
            case 18:
                return new AuthorizationData[i];
            case 19:
                return new CheckoutAdditionalPaymentMethod[i];
            case 20:
                return new CheckoutAnalyticsParams[i];
            case 21:
                return new CheckoutCommonParams[i];
            case 22:
                return new CheckoutCommonParamsCore[i];
            case 23:
                return new CheckoutLaunchParams[i];
            case 24:
                return new CheckoutLaunchParamsCore[i];
            case 25:
                return new CheckoutProduct[i];
            case 26:
                return new PaymentMethodPickerParams[i];
            case 27:
                return new PaymentsOrderDetails[i];
            case 28:
                return new PaymentsPriceTableParams[i];
            case 29:
                return new PaymentsPrivacyData[i];
            case 30:
                return new PaymentsSessionData[i];
            case 31:
                return new PaymentsSessionStatusData[i];
            case 32:
                return new PaymentsSubscriptionOrderDetails[i];
            case 33:
                return new SimpleCheckoutData[i];
            case 34:
                return new SimpleSendPaymentCheckoutResult[i];
            case 35:
                return new TermsAndPoliciesParams[i];
            case 36:
                return new CheckoutChargeParams[i];
            case 37:
                return new CheckoutChargeResult[i];
            case 38:
                return new PaymentsCountrySelectorViewParams[i];
            case 39:
                return new ConfirmationCommonParams[i];
            case 40:
                return new ConfirmationCommonParamsCore[i];
            case 41:
                return new ConfirmationMessageParams[i];
            case 42:
                return new ConfirmationViewParams[i];
            case 43:
                return new HeroImageParams[i];
            case 44:
                return new InviteFriendsActionData[i];
            case 45:
                return new PostPurchaseAction[i];
            case 46:
                return new SimpleConfirmationData[i];
            case 47:
                return new SubscriptionConfirmationViewParam[i];
            case 48:
                return new ViewPurchasedItemsActionData[i];
            case 49:
                return new ContactInfoCommonFormParams[i];
            case 50:
                return new EmailContactInfo[i];
            case 51:
                return new EmailContactInfoFormInput[i];
            case 52:
                return new EmailInfoCheckoutParams[i];
            case 53:
                return new NameContactInfo[i];
            case 54:
                return new NameContactInfoFormInput[i];
            case 55:
                return new PhoneNumberContactInfo[i];
            case 56:
                return new PhoneNumberContactInfoFormInput[i];
            case 57:
                return new ContactInfoCoreClientData[i];
            case 58:
                return new ContactInfoPickerRunTimeData[i];
            case 59:
                return new ContactInfoPickerScreenConfig[i];
            case 60:
                return new ContactInfoProtocolResult[i];
            case 61:
                return new GetEmailContactInfoResult[i];
            case 62:
                return new GetPhoneNumberContactInfoResult[i];
            // A plain typed allocation like the others: the two-value read done for code 63 in
            // createFromParcel affects only single-object creation, not arrays.
            case 63:
                return new CurrencyAmount[i];
            case 64:
                return new PaymentsDecoratorParams[i];
            case 65:
                return new AmountFormData[i];
            case 66:
                return new CouponFormData[i];
            case 67:
                return new FormFieldAttributes[i];
            case 68:
                return new FormRowDefinition[i];
            case 69:
                return new ItemFormData[i];
            case 70:
                return new NoteFormData[i];
            case 71:
                return new PaymentsFormDecoratorParams[i];
            case 72:
                return new PaymentsFormParams[i];
            case 73:
                return new ShippingMethodFormData[i];
            case 74:
                return new PaymentHistoryPageInfo[i];
            case 75:
                return new PaymentProfile[i];
            case 76:
                return new ProfileImage[i];
            case 77:
                return new SimplePaymentTransaction[i];
            case 78:
                return new SimplePaymentTransactions[i];
            case 79:
                return new PaymentHistoryCoreClientData[i];
            case 80:
                return new PaymentHistoryPickerRunTimeData[i];
            case 81:
                return new PaymentHistoryPickerScreenConfig[i];
            case 82:
                return new PaymentsLoggingSessionData[i];
            case 83:
                return new Address[i];
            case 84:
                return new Amount[i];
            case 85:
                return new CommerceOrder[i];
            case 86:
                return new P2pCreditCard[i];
            case 87:
                return new P2pCreditCardWrapper[i];
            case 88:
                return new PaymentTransaction[i];
            case 89:
                return new Receiver[i];
            case 90:
                return new Sender[i];
            case 91:
                return new ScreenData[i];
            case 92:
                return new UserInput[i];
            case 93:
                return new SendPaymentMessageParams[i];
            case 94:
                return new SendPaymentMessageResult[i];
            // Each array's element type is the exact class named in its case, so storing an object
            // of any other class in the returned array throws ArrayStoreException.
            case 95:
                return new SendPaymentMessageResult$DynamicAuthentication[i];
            case 96:
                return new SendPaymentMessageResult$OpenWebviewData[i];
            case 97:
                return new UpsellData[i];
            case 98:
                return new CardFormAnalyticsParams[i];
            case 99:
                return new CardFormCommonParams[i];
            // For unknown codes the requested length is ignored and a zero-length array of element
            // type Object is returned. A negative length therefore does not throw in this branch,
            // and the result holds no model type.
            default:
                return new Object[0];
        }
    }
}
