/*
 * One creator serving nine types, chosen by the creatorType fixed at construction.
 * createFromParcel and newArray switch on the same index set. For cases 54 to 56 the enum is read
 * back from its name; the other cases hand the parcel to the type's own Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableCue;
import com.facebook.video.videostreaming.livewithprotocol.LiveWithViewerEligibleParam;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViewerCountCategory;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViolationType;
import com.facebook.video.videostreaming.protocol.CommercialBreakOnboardingFlowSteps;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;

/**
 * One Parcelable.Creator for several types, picked by the index given at construction. Enums are
 * read back from the constant name their writeToParcel wrote. An unknown index reads nothing and
 * gives null.
 */
public class PCreatorEBaseShape14S0000000_14 implements Parcelable.Creator {
    /**
     * Indexes 36, 37, 53 to 56, 94, 95 and 98 are known; both switches must list the same ones.
     */
    public final int creatorType;

    public PCreatorEBaseShape14S0000000_14(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads from the parcel's current position; the result is typed Object, so
        // callers cast it to the type their index implies.
        switch (creatorType) {
            case 36:
                return new LiveState(parcel);
            case 37:
                return new ParcelableCue(parcel);
            case 53:
                return new LiveWithViewerEligibleParam(parcel);
            case 54:
                // valueOf throws IllegalArgumentException if the string names no constant, and
                // NullPointerException if it is null.
                return CommercialBreakBroadcasterViewerCountCategory.valueOf(parcel.readString());
            case 55:
                return CommercialBreakBroadcasterViolationType.valueOf(parcel.readString());
            case 56:
                return CommercialBreakOnboardingFlowSteps.valueOf(parcel.readString());
            case 94:
                return new GalleryMediaItem(parcel);
            case 95:
                return new GfycatGif(parcel);
            case 98:
                return new TemplateClipMetadata(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type matches the index, so a cast of the result, for example to
        // LiveState[], succeeds for these cases.
        switch (creatorType) {
            case 36:
                return new LiveState[size];
            case 37:
                return new ParcelableCue[size];
            case 53:
                return new LiveWithViewerEligibleParam[size];
            case 54:
                return new CommercialBreakBroadcasterViewerCountCategory[size];
            case 55:
                return new CommercialBreakBroadcasterViolationType[size];
            case 56:
                return new CommercialBreakOnboardingFlowSteps[size];
            case 94:
                return new GalleryMediaItem[size];
            case 95:
                return new GfycatGif[size];
            case 98:
                return new TemplateClipMetadata[size];
            default:
                return new Object[0];
        }
    }
}
