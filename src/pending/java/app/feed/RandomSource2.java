/*
 * Abstract random source whose nextInt2 asks the subclass's nextBits for 32 bits. Static fields
 * expose DefaultRandomSource, SecureRandomSource and RandomSource instances.
 */
package app.feed;

public abstract class RandomSource2 {
    public static final DefaultRandomSource DEFAULT_SOURCE = new DefaultRandomSource();
    public static final RandomSource2 SECURE_SOURCE = new SecureRandomSource();
    public static final RandomSource ZERO = RandomSource.INSTANCE;

    public abstract int nextBits(int i);

    public int nextInt2() {
        return nextBits(32);
    }
}
