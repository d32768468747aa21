/*
 * Bundles logging context (a session id, a source int, an entry point, a surface and two nested
 * parcelable objects) with a set naming which fields were explicitly set. The builder constructor
 * keeps only that set and leaves every value field null or 0, while the Parcel constructor
 * restores everything. For the two nested objects, the private getters return the stored value
 * only when its name is in the set. Otherwise they return a lazily built default shared through
 * static volatile fields. equals and hashCode go through those getters, so an unset nested field
 * matches the default.
 */
package com.facebook.inspiration.model;

import common.InspirationDoodleExtraLoggingDataBuilder;
import common.InspirationLoggingDataBuilder;
import common.InspirationSessionDataBuilder;
import common.ObjectsUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class InspirationLoggingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(23);
    /**
     * Filled by the getters on first need and then reused by every instance; volatile so a filled
     * value is visible to other threads.
     */
    private static volatile InspirationDoodleExtraLoggingData cachedDoodleExtraLoggingData;
    private static volatile InspirationSessionData cachedSessionData;
    private final InspirationDoodleExtraLoggingData doodleExtraLoggingData;
    private final String entryPoint;
    private final int loggingSource;
    // Names of the fields explicitly set; absent ones fall back to shared defaults.
    private final Set presentFields;
    private final String sessionId;
    private final InspirationSessionData sessionData;
    private final String surface;

    public InspirationLoggingData(InspirationLoggingDataBuilder inspirationLoggingDataBuilder) {
        super();
        this.sessionId = null;
        this.loggingSource = 0;
        this.doodleExtraLoggingData = null;
        this.entryPoint = null;
        this.surface = null;
        this.sessionData = null;
        // Collections.unmodifiableSet wraps the builder's set as a view without copying it, so
        // later changes to the builder's set show through here.
        this.presentFields = Collections.unmodifiableSet(inspirationLoggingDataBuilder.presentFields);
    }

    public InspirationLoggingData(Parcel parcel) {
        super();
        // Each nullable field is guarded by an int flag, where 0 means null and anything else
        // means the value follows. loggingSource has no flag because it is a plain int.
        if(parcel.readInt() == 0) {
            this.sessionId = null;
        }
        else {
            this.sessionId = parcel.readString();
        }

        this.loggingSource = parcel.readInt();
        if(parcel.readInt() == 0) {
            this.doodleExtraLoggingData = null;
        }
        else {
            // Nested objects are read with readParcelable using their own class's loader, matching
            // writeParcelable on the write side.
            this.doodleExtraLoggingData = ((InspirationDoodleExtraLoggingData)parcel.readParcelable(InspirationDoodleExtraLoggingData.class.getClassLoader()));
        }

        if(parcel.readInt() == 0) {
            this.entryPoint = null;
        }
        else {
            this.entryPoint = parcel.readString();
        }

        if(parcel.readInt() == 0) {
            this.surface = null;
        }
        else {
            this.surface = parcel.readString();
        }

        if(parcel.readInt() == 0) {
            this.sessionData = null;
        }
        else {
            this.sessionData = ((InspirationSessionData)parcel.readParcelable(InspirationSessionData.class.getClassLoader()));
        }

        // presentFields comes last in the stream as a count followed by that many names; duplicate
        // names collapse in the HashSet.
        HashSet fields = new HashSet();
        int fieldCount = parcel.readInt();
        int index;
        for(index = 0; index < fieldCount; ++index) {
            fields.add(parcel.readString());
        }

        this.presentFields = Collections.unmodifiableSet(((Set)fields));
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    private InspirationDoodleExtraLoggingData getInspirationDoodleExtraLoggingData() {
        // The key string must match the name stored in presentFields exactly, or the getter falls
        // back to the shared default.
        if(this.presentFields.contains("inspirationDoodleExtraLoggingData")) {
            return this.doodleExtraLoggingData;
        }

        // The cache is checked once without the lock and once inside it, so calls after
        // initialization take no lock.
        if(InspirationLoggingData.cachedDoodleExtraLoggingData == null) {
            synchronized(this) {
                if(InspirationLoggingData.cachedDoodleExtraLoggingData == null) {
                    // The default is built from a fresh builder, so it has that builder's lists
                    // and, per its constructor, a width of 0.0 and both indexes at 0.
                    InspirationDoodleExtraLoggingDataBuilder builder = new InspirationDoodleExtraLoggingDataBuilder();
                    InspirationLoggingData.cachedDoodleExtraLoggingData = new InspirationDoodleExtraLoggingData(builder);
                }
            }
        }

        return InspirationLoggingData.cachedDoodleExtraLoggingData;
    }

    private InspirationSessionData getSessionData() {
        if(this.presentFields.contains("sessionData")) {
            return this.sessionData;
        }

        if(InspirationLoggingData.cachedSessionData == null) {
            synchronized(this) {
                if(InspirationLoggingData.cachedSessionData == null) {
                    new InspirationSessionDataBuilder();
                    InspirationLoggingData.cachedSessionData = new InspirationSessionData();
                }
            }
        }

        return InspirationLoggingData.cachedSessionData;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof InspirationLoggingData)) {
            InspirationLoggingData data = (InspirationLoggingData)other;
            // presentFields itself is not compared. The plain fields are compared directly, and
            // the nested objects are compared through their resolved getter values.
            if(ObjectsUtil.equal(this.sessionId, data.sessionId) && this.loggingSource == data.loggingSource && ObjectsUtil.equal(this.getInspirationDoodleExtraLoggingData(), data.getInspirationDoodleExtraLoggingData()) && ObjectsUtil.equal(this.entryPoint, data.entryPoint) && ObjectsUtil.equal(this.surface, data.surface) && ObjectsUtil.equal(this.getSessionData(), data.getSessionData())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, using the getters for the nested objects so that equal
        // instances hash alike. loggingSource is added after multiplying the running value by 31.
        return ObjectsUtil.hash(ObjectsUtil.hash(ObjectsUtil.hash(ObjectsUtil.hash(ObjectsUtil.hash(1, this.sessionId) * 0x1F + this.loggingSource, this.getInspirationDoodleExtraLoggingData()), this.entryPoint), this.surface), this.getSessionData());
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Raw fields are written, not getter results. An unset nested field is written with flag
        // 0, and after reading it still resolves to the default through presentFields.
        if(this.sessionId == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(this.sessionId);
        }

        parcel.writeInt(this.loggingSource);
        if(this.doodleExtraLoggingData == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.doodleExtraLoggingData, flags);
        }

        if(this.entryPoint == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(this.entryPoint);
        }

        if(this.surface == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeString(this.surface);
        }

        if(this.sessionData == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.sessionData, flags);
        }

        // Set iteration order is unspecified, but the reader collects the names into a set, so the
        // order does not matter.
        parcel.writeInt(this.presentFields.size());
        for(String field : (Set<String>) this.presentFields) {
            parcel.writeString(field);
        }
    }
}
