/*
 * Wraps one GraphQL tree so it can pass through an Android Parcel. Writing hands the tree to the
 * shared TreeParcelReader in the default parcel format.
 */
package com.facebook.graphql.modelutil.parcel;

import shared.TreeParcelReader;
import app.feed.TreeParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Carries one GraphQL tree model through a parcel.
 */
public final class TreeParcelable implements Parcelable {
    /**
     * Android finds this field to recreate the object from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(90);

    public final Tree tree;

    public TreeParcelable(Tree tree) {
        this.tree = tree;
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        TreeParcelReader.INSTANCE.writeToParcel(parcel, this.tree, TreeParcelHelper.XCONFIG_PARCEL_FORMAT_DEFAULT, TreeParcelHelper.RANDOM.nextInt());
    }
}
