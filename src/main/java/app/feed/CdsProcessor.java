package app.feed;

/** Runs the expressions of a server-driven (CDS) screen: their resolver, and the environment they are evaluated in. */
public final class CdsProcessor {
    public final ExpressionResolver resolver;
    public final Object environment;

    public CdsProcessor(ExpressionResolver resolver, Object environment) {
        this.resolver = resolver;
        this.environment = environment;
    }
}
