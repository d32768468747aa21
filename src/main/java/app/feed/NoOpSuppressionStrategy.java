package app.feed;

/**
 * An implementation that simply ignores all attempts to suppress exceptions.
 */
public final class NoOpSuppressionStrategy extends ThrowableSuppressionStrategy {

    /**
     * Accepts null and self-suppression without error, unlike WeakSuppressionStrategy.
     */
    @Override
    public final void suppress(Throwable throwable, Throwable suppressed) {
        // Do nothing.
    }
}
