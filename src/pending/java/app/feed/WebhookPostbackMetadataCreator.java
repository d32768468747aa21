/*
 * Rebuilds a WebhookPlatformPostbackMetadata from a Parcel by reading six strings and a boolean
 * into a builder, and creates typed arrays of it.
 */
package app.feed;

import android.os.Parcel;

import com.facebook.messaging.model.messagemetadata.WebhookPlatformPostbackMetadata;

public final class WebhookPostbackMetadataCreator implements ParcelableCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel values carry no field names, so these reads must follow the exact order in which
        // the object was written: id, title, payload, silent flag, referral, thread key, sender
        // id.
        String id = parcel.readString();
        String title = parcel.readString();
        String payload = parcel.readString();
        boolean isSilent = ParcelBooleanHelper.readBoolean(parcel);
        String referral = parcel.readString();
        String threadKey = parcel.readString();
        String senderId = parcel.readString();
        WebhookPostbackMetadataBuilder builder = new WebhookPostbackMetadataBuilder();
        builder.id = id;
        builder.title = title;
        builder.payload = payload;
        builder.isSilent = isSilent;
        builder.referral = referral;
        builder.threadKey = threadKey;
        builder.senderId = senderId;
        return new WebhookPlatformPostbackMetadata(builder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WebhookPlatformPostbackMetadata[i];
    }
}
