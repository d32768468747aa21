/*
 * Holds the zero-video URL rewrite settings and moves them across a Parcel. The enabled flag is
 * written as int 1 or 0, followed by a typed list of rewrite rules, the preview duration and the
 * preview download factor, in the same order in both directions. equals compares the flag, then
 * the rules pairwise in list order, then the duration, and finally the factor within a tolerance.
 */
package com.facebook.exoplayer.ipc;

import X.ZeroVideoRewriteConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZeroVideoRewriteConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroVideoRewriteConfigCreator();
    public boolean mIsZeroVideoRewriteEnabled;
    public List mZeroVideoUrlRewriteRules;
    public int mPreviewDuration;
    public float mPreviewDownloadFactor;

    public ZeroVideoRewriteConfig(Parcel parcel) {
        // Any int other than 1 reads back as false.
        this.mIsZeroVideoRewriteEnabled = parcel.readInt() == 1 ? true : false;
        // Each rule is rebuilt through ZeroVideoUrlRewriteRule.CREATOR, which matches the
        // writeTypedList call in writeToParcel.
        this.mZeroVideoUrlRewriteRules = parcel.createTypedArrayList(ZeroVideoUrlRewriteRule.CREATOR);
        this.mPreviewDuration = parcel.readInt();
        this.mPreviewDownloadFactor = parcel.readFloat();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj != null) {
            if (obj instanceof ZeroVideoRewriteConfig) {
                ZeroVideoRewriteConfig config = (ZeroVideoRewriteConfig) obj;
                // Lists of different sizes are unequal before any rule is compared.
                if (this.mIsZeroVideoRewriteEnabled == config.mIsZeroVideoRewriteEnabled && this.mZeroVideoUrlRewriteRules.size() == config.mZeroVideoUrlRewriteRules.size()) {
                    for (int i = 0; i < this.mZeroVideoUrlRewriteRules.size(); i += 1) {
                        if (!((ZeroVideoUrlRewriteRule) this.mZeroVideoUrlRewriteRules.get(i)).equals(config.mZeroVideoUrlRewriteRules.get(i))) {
                            return false;
                        }
                    }
                    // The factor uses a tolerance rather than exact float equality, so 1.0f and
                    // 1.0005f count as equal while 1.0f and 1.002f do not.
                    if (this.mPreviewDuration != config.mPreviewDuration || Math.abs(this.mPreviewDownloadFactor - config.mPreviewDownloadFactor) > 0.001d) {
                        return false;
                    }
                    z = true;
                    return z;
                }
            }
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.mIsZeroVideoRewriteEnabled ? 1 : 0;
        // Adding the float factor turns the whole sum into a float, and the cast truncates it back
        // to int. For example, factors 0.2 and 0.8 both add nothing after truncation when the rest
        // of the sum is a small positive int.
        return (int) ((((i * 31) + this.mZeroVideoUrlRewriteRules.hashCode()) * 31 + this.mPreviewDuration) * 31 + this.mPreviewDownloadFactor);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The flag is written as 1 or 0, the form the Parcel constructor tests against 1.
        boolean z = this.mIsZeroVideoRewriteEnabled;
        int i2 = 0;
        if (z) {
            i2 = 1;
        }
        parcel.writeInt(i2);
        parcel.writeTypedList(this.mZeroVideoUrlRewriteRules);
        parcel.writeInt(this.mPreviewDuration);
        parcel.writeFloat(this.mPreviewDownloadFactor);
    }
}
