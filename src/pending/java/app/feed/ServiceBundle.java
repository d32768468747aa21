/*
 * Resolves a GraphQL query service, a mutation helper and a network request queue once from the
 * given context and holds them in final fields for callers.
 */
package app.feed;

/** Bundles feed service dependencies. */
public final class ServiceBundle {
  public final GraphQLQueryService mainService;
  public final MutationHelper secondaryService;
  public final NetworkRequestQueue auxService;

  public ServiceBundle(InjectorContext context) {
    this.mainService = GraphQLQueryService.getInstance(context);
    this.secondaryService = MutationHelper.getInstance(context);
    this.auxService = NetworkRequestQueue.getInstance(context);
  }
}
