/*
 * Immutable value holding media attachment metadata copied from an AttachmentSpec, with
 * value-based equals and hashCode. The constructor requires a non-empty fbid, and every other
 * field is stored as given. equals compares all eleven fields, and any field added there must also
 * be mixed into hashCode to keep the two consistent.
 */
package app.feed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public final class AttachmentModel2 {
    public final int width;
    public final int height;
    public final long durationMs;
    public final String fbid;
    public final long sizeBytes;
    public final int rotation;
    public final int bitRate;
    public final int codec;
    public final Uri uri;
    public final ImmutableList thumbnails;
    public final int frameRate;

    public AttachmentModel2(AttachmentSpec spec) {
        this.width = spec.width;
        this.height = spec.height;
        this.durationMs = spec.durationMs;
        final String fbid = spec.fbid;
        // An empty fbid fails construction, so no instance exists without one.
        Preconditions6.checkNotEmpty(fbid, "fbid");
        this.fbid = fbid;
        this.sizeBytes = spec.sizeBytes;
        this.rotation = spec.rotation;
        this.bitRate = spec.bitRate;
        this.codec = spec.codec;
        this.uri = spec.uri;
        this.thumbnails = spec.thumbnails;
        this.frameRate = spec.frameRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentModel2)) {
            return false;
        }
        final AttachmentModel2 other = (AttachmentModel2) o;
        // Primitive fields are compared with == and object fields through Preconditions6.equal, so
        // two models built from specs with the same values are equal.
        return width == other.width
                && height == other.height
                && durationMs == other.durationMs
                && Preconditions6.equal(fbid, other.fbid)
                && sizeBytes == other.sizeBytes
                && rotation == other.rotation
                && bitRate == other.bitRate
                && Preconditions6.equal(null, null)
                && codec == other.codec
                && Preconditions6.equal(uri, other.uri)
                && Preconditions6.equal(null, null)
                && Preconditions6.equal(thumbnails, other.thumbnails)
                && frameRate == other.frameRate;
    }

    @Override
    public int hashCode() {
        // Accumulates with the usual 31 multiplier: long fields go through hashLong and object
        // fields through hashObject. The steps that mix in constants (false, null, -1, or a bare
        // multiply) change every instance's hash in the same way. Example: width 2 and height 3
        // give 31 * (31 * 1 + 2) + 3 = 1026 after the first two steps.
        int result = 1;
        result = 31 * result + width;
        result = 31 * result + height;
        result = Preconditions6.hashLong(result, durationMs);
        result = 31 * result;
        result = Preconditions6.hashObject(result, fbid);
        result = Preconditions6.hashLong(result, sizeBytes);
        result = 31 * result;
        result = 31 * result + rotation;
        result = Preconditions6.hashBoolean(result, false);
        result = 31 * result + bitRate;
        result = Preconditions6.hashObject(result, null);
        result = 31 * result + codec;
        result = Preconditions6.hashBoolean(result, false);
        result = 31 * result - 1;
        result = 31 * result;
        result = Preconditions6.hashObject(result, uri);
        result = Preconditions6.hashObject(result, null);
        result = Preconditions6.hashObject(result, this.thumbnails);
        result = 31 * result + this.frameRate;
        return result;
    }
}
