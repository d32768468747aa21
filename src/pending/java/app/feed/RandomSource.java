/*
 * A singleton random source whose nextBits defers to RandomSource2.DEFAULT_SOURCE, so it keeps no
 * random state of its own.
 */
package app.feed;

public final class RandomSource extends RandomSource2 {
    public static final RandomSource INSTANCE;

    @Override
    public final int nextBits(int i) {
        return RandomSource2.DEFAULT_SOURCE.nextBits(i);
    }

    static {
        RandomSource randomSource = new RandomSource();
        INSTANCE = randomSource;
    }
}
