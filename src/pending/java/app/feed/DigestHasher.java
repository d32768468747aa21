/*
 * Adapts a MessageDigest to a Hasher: putByte and putBytes feed bytes into the digest, and hash
 * completes it once, cutting the result to outputLength bytes when that differs from the digest's
 * own length.
 */
package app.feed;

import com.google.common.base.Preconditions;

import java.security.MessageDigest;
import java.util.Arrays;

public final class DigestHasher extends AbstractHasher {
    public final MessageDigest digest;
    public boolean finished;
    public final int outputLength;

    public DigestHasher(MessageDigest messageDigest, int i) {
        this.digest = messageDigest;
        this.outputLength = i;
    }

    @Override
    public HashCode hash() {
        byte[] bArr;
        // Every method checks finished first, so any call after hash throws IllegalStateException.
        Preconditions.checkState(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
        this.finished = true;
        if (this.outputLength == this.digest.getDigestLength()) {
            bArr = this.digest.digest();
        } else {
            // Arrays.copyOf trims or pads; e.g. a 32-byte digest with outputLength 20 keeps the
            // first 20 bytes, and a longer outputLength pads with zero bytes.
            bArr = Arrays.copyOf(this.digest.digest(), this.outputLength);
        }
        return new ByteHashCode(bArr);
    }

    @Override
    public void putByte(byte b) {
        Preconditions.checkState(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(b);
    }

    @Override
    public void putBytes(byte[] bArr, int i, int i2) {
        Preconditions.checkState(!this.finished, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(bArr, i, i2);
    }
}
