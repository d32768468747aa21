package com.facebook.businessintegrity.cloakingdetection.cloakingsampler;

import android.net.Uri;

import app.feed.BloomFilterInfo;
import app.feed.BloomInfo;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** Picks pages to check for cloaking more or less often, by whether their host is in its bloom filters (binding 33862). */
public final class CloakingSampler {
    public BloomInfo bloomInfo;

    public void load(CloakingSamplerData$BloomFilters filters) {
        this.bloomInfo = new BloomInfo(filters.primary, filters.secondary);
    }

    /** Whether the page's host may be in the filter (a bloom filter: no false negatives). */
    public static boolean matches(BloomFilterInfo filter, Uri uri) {
        String host = uri == null ? null : uri.getHost();
        if (filter == null || host == null || filter.numBits <= 0) {
            return false;
        }
        long[] hashes = hashes(host.toLowerCase(Locale.US));
        for (int i = 0; i < filter.numHashes; i++) {
            if (!filter.bits.get((int) Math.floorMod(hashes[0] + i * hashes[1], (long) filter.numBits))) {
                return false;
            }
        }
        return true;
    }

    /** Two independent hashes of the key (the MD5 digest's halves), combined as h1 + i * h2. */
    static long[] hashes(String key) {
        try {
            ByteBuffer digest = ByteBuffer.wrap(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)));
            return new long[] {digest.getLong(), digest.getLong()};
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
