package com.facebook.fbtrace;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * One node of a request trace: the trace, this node and its parent node. INVALID stands for no
 * trace; it parcels with the trace id "invalid_id", which the creator reads back as INVALID.
 */
public final class FbTraceNode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(56);
    public static final FbTraceNode INVALID = new FbTraceNode("invalid_id", "invalid_id", "invalid_id");

    public final String traceId;
    public final String nodeId;
    public final String parentNodeId;

    public FbTraceNode(String traceId, String nodeId, String parentNodeId) {
        this.traceId = traceId;
        this.nodeId = nodeId;
        this.parentNodeId = parentNodeId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes the three ids in the order of the constructor's parameters. */
    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.traceId);
        parcel.writeString(this.nodeId);
        parcel.writeString(this.parentNodeId);
    }
}
