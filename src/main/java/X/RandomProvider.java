package X;

import java.util.Random;

/** The app's random number source. */
public final class RandomProvider {
    private static final Random RANDOM = new Random();

    private RandomProvider() {
    }

    public static Random get() {
        return RANDOM;
    }
}
