package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/** How many times feed units were inflated from their saved trees. */
public final class InflationCounter {
    public static final AtomicInteger COUNT = new AtomicInteger();

    private InflationCounter() {
    }
}
