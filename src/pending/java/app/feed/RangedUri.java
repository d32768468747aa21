/*
 * Describes a range, given as start and length, within a resource named by a reference URI
 * relative to a base; a length of -1 means unbounded. attemptMerge joins two adjacent ranges of
 * the same resolved URI. Equality and hashing cover the reference string, the start and the
 * length.
 */
package app.feed;

import android.net.Uri;

public final class RangedUri {
    /**
     * Filled lazily by hashCode. Zero means not yet computed, so a hash that really is zero is
     * recomputed on every call.
     */
    public int cachedHashCode;
    public final long length;
    public final String referenceUri;
    public final long start;

    public RangedUri(String referenceUri, long start, long length) {
        super();
        // A null reference is stored as an empty string, so the methods below never see a null
        // reference.
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
        return;
    }

    public Uri resolveUri(String baseUri) {
        return Uri.parse(UriTemplateUtil.resolve(baseUri, this.referenceUri));
    }

    /**
     * Returns null unless other is non-null, resolves to the same URI against baseUri, and one
     * range ends exactly where the other starts. The merged range carries the resolved URI, not
     * the reference.
     */
    public RangedUri attemptMerge(RangedUri other, String baseUri) {
        RangedUri merged = null;
        String resolvedUri = UriTemplateUtil.resolve(baseUri, this.referenceUri);
        if ((other != null) && (resolvedUri.equals(UriTemplateUtil.resolve(baseUri, other.referenceUri)))) {
            long unbounded = -1;
            // First case: this range is bounded and ends at other's start, so the merge starts at
            // this.start. Example: this 0/100 and other 100/50 give start 0 and length 150; if
            // other is unbounded, the merged length is -1.
            if ((this.length == unbounded) || ((this.start + this.length) != other.start)) {
                // Otherwise the reverse order is tried: other must be bounded and end at
                // this.start. The merge then starts at other.start and is unbounded if this range
                // is.
                if ((other.length == unbounded) || ((other.start + other.length) != this.start)) {
                    return merged;
                }
                long mergedLength;
                if (this.length == unbounded) {
                    mergedLength = -1;
                } else {
                    mergedLength = (this.length + other.length);
                }
                merged = new RangedUri(resolvedUri, other.start, mergedLength);
            } else {
                long mergedLength;
                if (other.length == unbounded) {
                    mergedLength = -1;
                } else {
                    mergedLength = (this.length + other.length);
                }
                merged = new RangedUri(resolvedUri, this.start, mergedLength);
            }
        }
        return merged;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if ((object == null) || (this.getClass() != object.getClass())) {
                result = false;
            } else {
                RangedUri other = ((RangedUri) object);
                // Compares start, length and the raw reference string, not the resolved URI, so
                // equal-resolving references can still differ.
                if ((this.start != other.start) || (this.length != other.length)) {
                    result = false;
                } else {
                    if (this.referenceUri.equals(other.referenceUri)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            // start and length are cut to int before mixing. Example: start 0 and length 10 give
            // ((527 * 31) + 10) * 31 = 506757, and the reference hash is then added.
            this.cachedHashCode = (((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31) + this.referenceUri.hashCode());
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("RangedUri(referenceUri=").append(this.referenceUri).append(", start=").append(this.start).append(", length=").append(this.length).append(")").toString();
    }
}
