/*
 * Bundles everything a shipping screen needs into one Parcelable: form style, source, payment item
 * type, flow step, logging session, form decorator settings, the address being edited, default
 * country, per-country form config and the saved address list. It implements ShippingParams and
 * returns itself as the common params. It can be built from explicit values or a builder, and both
 * of those paths end in the ten-argument constructor. The parcel constructor delegates to that
 * same constructor, reading values in exactly the order writeToParcel writes them.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import app.feed.ShippingCommonParamsBuilder;

import java.util.ArrayList;

/**
 * What every shipping screen is opened with: the address to edit (or none), the user's saved
 * addresses (none: the picker shows the address form), its style, source and logging.
 */
public final class ShippingCommonParams implements ShippingParams {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(49);

    public final ShippingStyle shippingStyle;
    public final ShippingSource shippingSource;
    public final PaymentItemType paymentItemType;
    public final PaymentsFlowStep paymentsFlowStep;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public final PaymentsFormDecoratorParams paymentsFormDecoratorParams;
    /** The address being edited; null when a new one is added. */
    public final MailingAddress mailingAddress;
    public final Country defaultCountry;
    public final AddressFormConfig addressFormConfig;
    /** The user's saved addresses; null or empty when there are none. */
    public final ArrayList<SimpleMailingAddress> mailingAddresses;

    /**
     * Stores every argument as given, with no null checks or copies. The saved-address list is
     * therefore shared with the caller.
     */
    public ShippingCommonParams(ShippingStyle shippingStyle, ShippingSource shippingSource, PaymentItemType paymentItemType,
            PaymentsFlowStep paymentsFlowStep, PaymentsLoggingSessionData paymentsLoggingSessionData,
            PaymentsFormDecoratorParams paymentsFormDecoratorParams, MailingAddress mailingAddress, Country defaultCountry,
            AddressFormConfig addressFormConfig, ArrayList<SimpleMailingAddress> mailingAddresses) {
        this.shippingStyle = shippingStyle;
        this.shippingSource = shippingSource;
        this.paymentItemType = paymentItemType;
        this.paymentsFlowStep = paymentsFlowStep;
        this.paymentsLoggingSessionData = paymentsLoggingSessionData;
        this.paymentsFormDecoratorParams = paymentsFormDecoratorParams;
        this.mailingAddress = mailingAddress;
        this.defaultCountry = defaultCountry;
        this.addressFormConfig = addressFormConfig;
        this.mailingAddresses = mailingAddresses;
    }

    /**
     * Delegates to the main constructor so both creation paths assign fields in one place.
     */
    public ShippingCommonParams(ShippingCommonParamsBuilder builder) {
        this(builder.shippingStyle, builder.shippingSource, builder.paymentItemType, builder.paymentsFlowStep,
                builder.paymentsLoggingSessionData, builder.paymentsFormDecoratorParams, builder.mailingAddress,
                builder.defaultCountry, builder.addressFormConfig, builder.mailingAddresses);
    }

    /**
     * Read order mirrors writeToParcel. It reads four enum values as Serializable, then five
     * Parcelables, then the typed address list. Arguments are evaluated left to right, so the read
     * sequence matches the parameter order.
     */
    public ShippingCommonParams(Parcel parcel) {
        this((ShippingStyle) parcel.readSerializable(), (ShippingSource) parcel.readSerializable(),
                (PaymentItemType) parcel.readSerializable(), (PaymentsFlowStep) parcel.readSerializable(),
                parcel.readParcelable(ShippingCommonParams.class.getClassLoader()),
                parcel.readParcelable(ShippingCommonParams.class.getClassLoader()),
                parcel.readParcelable(ShippingCommonParams.class.getClassLoader()),
                parcel.readParcelable(ShippingCommonParams.class.getClassLoader()),
                parcel.readParcelable(ShippingCommonParams.class.getClassLoader()),
                parcel.createTypedArrayList(SimpleMailingAddress.CREATOR));
    }

    /**
     * The common params are this object itself, so callers holding a ShippingParams reach these
     * fields without a cast.
     */
    @Override
    public ShippingCommonParams getShippingCommonParams() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The four enum-typed fields go out as Serializable objects and come back through
        // readSerializable with a cast.
        parcel.writeSerializable(shippingStyle);
        parcel.writeSerializable(shippingSource);
        parcel.writeSerializable(paymentItemType);
        parcel.writeSerializable(paymentsFlowStep);
        parcel.writeParcelable(paymentsLoggingSessionData, flags);
        parcel.writeParcelable(paymentsFormDecoratorParams, flags);
        // writeParcelable records the concrete class name, so the reader can rebuild whichever
        // MailingAddress implementation was stored. A null address, meaning a new one is being
        // added, is written as null and read back as null.
        parcel.writeParcelable(mailingAddress, flags);
        parcel.writeParcelable(defaultCountry, flags);
        parcel.writeParcelable(addressFormConfig, flags);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null. An empty list stays empty, so the null-or-empty distinction survives a round trip.
        parcel.writeTypedList(mailingAddresses);
    }
}
