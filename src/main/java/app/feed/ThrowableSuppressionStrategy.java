package app.feed;

/**
 * How a throwable records another throwable suppressed on its behalf (weak map, silent or none).
 */
public abstract class ThrowableSuppressionStrategy {
    public abstract void suppress(Throwable throwable, Throwable suppressed);
}
