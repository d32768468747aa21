package app.feed;

/**
 * Wraps the LazyProvider2 from which TimeSpentLogBuilder resolves its logger on flush.
 */
public final class ContextHolder7 {
    public final LazyProvider2 context;

    public ContextHolder7(LazyProvider2 context) {
        this.context = context;
    }
}
