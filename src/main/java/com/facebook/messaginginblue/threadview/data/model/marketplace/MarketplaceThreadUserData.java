package com.facebook.messaginginblue.threadview.data.model.marketplace;

/** The buyer or the seller of a Marketplace thread. */
public class MarketplaceThreadUserData {
    public final String profileId;
    public final String profilePictureUri;

    public MarketplaceThreadUserData(String profileId, String profilePictureUri) {
        this.profileId = profileId;
        this.profilePictureUri = profilePictureUri;
    }
}
