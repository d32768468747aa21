/*
 * Holds the settings a story bucket is opened with and moves them through a parcel as five
 * strings, an int and a long, in the same order both ways. Two configs are equal when all seven
 * fields match, and hashCode uses the same seven, so equal configs hash alike.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * How a story bucket is opened: A0L launch source, A0D bucket id, A0F owner id, A0K request id,
 * A0M date (for archives), A0B bucket type, A02 launch time (ms).
 */
public final class StoryBucketLaunchConfig implements Parcelable {
    public String A0L;
    public String A0D;
    public String A0F;
    public String A0K;
    public String A0M;
    /**
     * A0B is boxed, so it can be null; a fresh config starts it at 0.
     */
    public Integer A0B = 0;
    public long A02;

    public StoryBucketLaunchConfig() {}

    public StoryBucketLaunchConfig(Parcel parcel) {
        A0L = parcel.readString();
        A0D = parcel.readString();
        A0F = parcel.readString();
        A0K = parcel.readString();
        A0M = parcel.readString();
        // The int that is read is boxed again, so a config read from a parcel never has a null
        // A0B.
        A0B = parcel.readInt();
        A02 = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(A0L);
        parcel.writeString(A0D);
        parcel.writeString(A0F);
        parcel.writeString(A0K);
        parcel.writeString(A0M);
        // A null A0B is written as 0. After a round trip the copy holds 0 and so compares equal to
        // configs whose A0B is 0.
        parcel.writeInt(A0B == null ? 0 : A0B);
        parcel.writeLong(A02);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StoryBucketLaunchConfig)) {
            return false;
        }
        StoryBucketLaunchConfig other = (StoryBucketLaunchConfig) obj;
        // Objects.equals lets any of the strings or A0B be null on either side, and two nulls
        // match.
        return Objects.equals(A0L, other.A0L) && Objects.equals(A0D, other.A0D) && Objects.equals(A0F, other.A0F)
                && Objects.equals(A0K, other.A0K) && Objects.equals(A0M, other.A0M) && Objects.equals(A0B, other.A0B) && A02 == other.A02;
    }

    @Override
    public int hashCode() {
        return Objects.hash(A0L, A0D, A0F, A0K, A0M, A0B, A02);
    }

    @Override
    public String toString() {
        // Only the source, bucket id and type are printed, so two unequal configs can print the
        // same text.
        return "StoryBucketLaunchConfig{source=" + A0L + ", bucketId=" + A0D + ", type=" + A0B + "}";
    }

    public static final Creator<StoryBucketLaunchConfig> CREATOR = new Creator<StoryBucketLaunchConfig>() {
        @Override
        public StoryBucketLaunchConfig createFromParcel(Parcel parcel) {
            return new StoryBucketLaunchConfig(parcel);
        }

        @Override
        public StoryBucketLaunchConfig[] newArray(int size) {
            return new StoryBucketLaunchConfig[size];
        }
    };
}
