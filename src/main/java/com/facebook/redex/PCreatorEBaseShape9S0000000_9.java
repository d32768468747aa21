/*
 * Rebuilds one of thirteen parcelable models from a Parcel, and allocates arrays of it, according
 * to the creatorType fixed when the instance is made. The constructor stores the index, and
 * createFromParcel and newArray then switch on it over the same case labels. For each listed
 * index, the model read and the array type allocated therefore match. The reading itself is left
 * to each model's Parcel constructor, so the layout is whatever that model's writeToParcel
 * produced.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.NavigationConfig;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.facebook.payments.checkout.configuration.model.CouponCode;
import com.facebook.payments.checkout.configuration.model.CouponCodeCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.CustomExtensionScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialScreenComponent;
import com.facebook.payments.checkout.configuration.model.MemoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.NotesCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.checkout.configuration.model.DebugInfoScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialCheckoutPurchaseInfoExtension;

/**
 * One Parcelable.Creator for several payment (checkout configuration), page and navigation models, picked by the index
 * given at construction. An unknown index reads nothing and gives null.
 */
public class PCreatorEBaseShape9S0000000_9 implements Parcelable.Creator {
    /**
     * Final, so one instance serves one model for its whole life; for example, 88 makes every
     * createFromParcel call build a CouponCode and every newArray call a CouponCode array.
     */
    public final int creatorType;

    /**
     * Takes any int without a range check; an index that no case lists is kept as given and only
     * shows when a method reaches its default branch.
     */
    public PCreatorEBaseShape9S0000000_9(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel goes unread to the chosen constructor, which consumes it from its current
        // position onward.
        switch (creatorType) {
            case 21:
                return new NavigationConfig(parcel);
            case 56:
                return new FetchFriendsYouMayInviteMethod$Params(parcel);
            case 57:
                return new SendPageLikeInviteMethod$Params(parcel);
            case 88:
                return new CouponCode(parcel);
            case 89:
                return new CouponCodeCheckoutPurchaseInfoExtension(parcel);
            case 90:
                return new CouponCodeScreenComponent(parcel);
            case 91:
                return new CustomExtensionScreenComponent(parcel);
            // Case labels match by value, so listing 96 to 98 ahead of 92 to 95 does not change
            // which constructor runs.
            case 96:
                return new FreeTrialScreenComponent(parcel);
            case 97:
                return new MemoCheckoutPurchaseInfoExtension(parcel);
            case 98:
                return new NotesCheckoutPurchaseInfoExtension(parcel);
            case 92:
                return new DebugInfo(parcel);
            case 93:
                return new DebugInfoScreenComponent(parcel);
            case 95:
                return new FreeTrialCheckoutPurchaseInfoExtension(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Every listed index gives an array of its exact model class with size null slots; for
        // example, 92 with size 3 gives DebugInfo[3], which the platform's typed-array reading
        // then fills.
        switch (creatorType) {
            case 21:
                return new NavigationConfig[size];
            case 56:
                return new FetchFriendsYouMayInviteMethod$Params[size];
            case 57:
                return new SendPageLikeInviteMethod$Params[size];
            case 88:
                return new CouponCode[size];
            case 89:
                return new CouponCodeCheckoutPurchaseInfoExtension[size];
            case 90:
                return new CouponCodeScreenComponent[size];
            case 91:
                return new CustomExtensionScreenComponent[size];
            case 96:
                return new FreeTrialScreenComponent[size];
            case 97:
                return new MemoCheckoutPurchaseInfoExtension[size];
            case 98:
                return new NotesCheckoutPurchaseInfoExtension[size];
            case 92:
                return new DebugInfo[size];
            case 93:
                return new DebugInfoScreenComponent[size];
            case 95:
                return new FreeTrialCheckoutPurchaseInfoExtension[size];
            default:
                return new Object[0];
        }
    }
}
