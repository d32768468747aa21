/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package app.feed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    public Random initialValue() {
        return new Random();
    }
}
