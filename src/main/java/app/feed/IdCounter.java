/*
 * Holds one shared, thread-safe integer counter as a static AtomicInteger starting at zero.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter
{

    public static final AtomicInteger counter = new AtomicInteger();
}
