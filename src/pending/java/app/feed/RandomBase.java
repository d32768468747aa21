package app.feed;

import java.util.Random;

/**
 * Adapts a java.util.Random. Subclasses choose the instance through getRandom.
 */
public abstract class RandomBase extends RandomSource2 {
    public abstract Random getRandom();

    // Takes the upper i bits of a random int; yields 0 when i is 0.
    @Override
    public final int nextBits(int i) {
        return (getRandom().nextInt() >>> (32 - i)) & (-i >> 31);
    }

    /**
     * Returns all 32 bits of one nextInt call.
     */
    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
