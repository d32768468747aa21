package com.facebook.graphql.model;

import shared.TreeParcelReader;
import app.feed.TreeParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The sponsored data of a feed unit (its own and its related stories'), merged for impression logging. */
public class SponsoredImpression implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(89);

    /** The shared impression of units with no valid sponsored data. */
    public static final SponsoredImpression EMPTY = new SponsoredImpression();
    /** Stands for "no impression" (as null does). */
    public static final SponsoredImpression NONE = new SponsoredImpression();

    private final List<TreeJNI> sponsoredData = new ArrayList<>();

    /** The impression of a unit with one sponsored data tree: NONE when the tree is missing or invalid. */
    public static SponsoredImpression fromTree(TreeJNI sponsoredTree) {
        if (sponsoredTree == null || !sponsoredTree.isValid()) {
            return NONE;
        }
        SponsoredImpression impression = new SponsoredImpression();
        merge(impression, sponsoredTree);
        return impression;
    }

    /** Adds the sponsored data tree to the impression; a missing tree adds nothing. */
    public static void merge(SponsoredImpression impression, TreeJNI sponsoredTree) {
        if (sponsoredTree != null) {
            impression.sponsoredData.add(sponsoredTree);
        }
    }

    public List<TreeJNI> getSponsoredData() {
        return Collections.unmodifiableList(sponsoredData);
    }

    public SponsoredImpression() {
    }

    /** Reads the count of sponsored data trees, then each tree. */
    public SponsoredImpression(Parcel parcel) {
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            merge(this, (TreeJNI) TreeParcelReader.INSTANCE.readFromParcel(parcel, TreeParcelHelper.RANDOM.nextInt()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sponsoredData.size());
        for (TreeJNI tree : sponsoredData) {
            TreeParcelReader.INSTANCE.writeToParcel(parcel, tree, TreeParcelHelper.XCONFIG_PARCEL_FORMAT_DEFAULT, TreeParcelHelper.RANDOM.nextInt());
        }
    }
}
