/*
 * One URL rewrite rule, a matcher string and its replacement, passed across a Parcel as two
 * strings in that order. equals and hashCode both use the two strings.
 */
package com.facebook.exoplayer.ipc;

import X.ZeroVideoUrlRewriteRuleCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

public class ZeroVideoUrlRewriteRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroVideoUrlRewriteRuleCreator();
    public final String mMatcher;
    public final String mReplacer;

    public ZeroVideoUrlRewriteRule(Parcel parcel) {
        this.mMatcher = parcel.readString();
        this.mReplacer = parcel.readString();
        // The compiled Pattern is discarded. The call only makes a matcher that is not a valid
        // regular expression throw PatternSyntaxException while unparceling.
        Pattern.compile(this.mMatcher);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj != null) {
            if (obj instanceof ZeroVideoUrlRewriteRule) {
                ZeroVideoUrlRewriteRule rule = (ZeroVideoUrlRewriteRule) obj;
                if (this.mMatcher.equals(rule.mMatcher) && this.mReplacer.equals(rule.mReplacer)) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines both string hashes with multiplier 31, so rules that are equal under equals get
        // the same hash.
        return (this.mMatcher.hashCode() * 31) + this.mReplacer.hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mMatcher);
        parcel.writeString(this.mReplacer);
    }
}
