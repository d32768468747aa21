package app.feed;

/**
 * Wraps the LazyProvider from which TimeSpentLogBuilder resolves its logger on flush.
 */
public final class ContextHolder7 {
    public final LazyProvider context;

    public ContextHolder7(LazyProvider context) {
        this.context = context;
    }
}
