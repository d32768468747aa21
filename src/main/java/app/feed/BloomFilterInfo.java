package app.feed;

import java.util.BitSet;

/** A bloom filter of hosts, with the sampling data that a match applies. */
public final class BloomFilterInfo {
    public final BitSet bits;
    public final int numBits;
    public final int numHashes;
    public final SampleData sampleData;

    public BloomFilterInfo(BitSet bits, int numBits, int numHashes, SampleData sampleData) {
        this.bits = bits;
        this.numBits = numBits;
        this.numHashes = numHashes;
        this.sampleData = sampleData;
    }

    /** How a match changes the sampling rate: the rate is multiplied by rescaleFactor. */
    public static final class SampleData {
        public final Double rescaleFactor;

        public SampleData(Double rescaleFactor) {
            this.rescaleFactor = rescaleFactor;
        }
    }
}
