/*
 * Maps local media ids to the server's records of media already taken, and parcels the map as a
 * count followed by one id and fbid pair per entry.
 */
package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** The records of the media of an upload that the server has already taken, by local media id. */
public class UploadRecords implements Parcelable {
    public static final Parcelable.Creator<UploadRecords> CREATOR = new Parcelable.Creator<UploadRecords>() {
        @Override
        public UploadRecords createFromParcel(Parcel in) {
            // Rebuilds a HashMap from the count and pairs; a repeated id keeps its last record.
            Map records = new HashMap();
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                records.put(in.readString(), new UploadRecord(in.readLong()));
            }
            return new UploadRecords(records);
        }

        @Override
        public UploadRecords[] newArray(int size) {
            return new UploadRecords[size];
        }
    };

    /**
     * Holds the map passed in as it is.
     */
    public final Map records;

    public UploadRecords(Map records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The count comes first so that createFromParcel knows how many pairs to read.
        out.writeInt(records.size());
        for (Object entry : records.entrySet()) {
            Map.Entry record = (Map.Entry) entry;
            // The raw map is cast entry by entry, so keys must be Strings and values
            // UploadRecords.
            out.writeString((String) record.getKey());
            out.writeLong(((UploadRecord) record.getValue()).fbid);
        }
    }
}
