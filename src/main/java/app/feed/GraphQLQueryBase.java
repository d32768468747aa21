package app.feed;

/**
 * Makes the GraphQL query that a root query section runs (see ComponentTree3). Subclasses build
 * the query under one of these names; each name defaults to the next, so the one a subclass
 * overrides is the one that runs. A factory that overrides none makes no query.
 */
public abstract class GraphQLQueryBase {
    public GraphQlQuery getQuery() { return createQuery(); }
    public GraphQlQuery createQuery() { return buildQuery(); }
    public GraphQlQuery buildQuery() { return null; }
}
