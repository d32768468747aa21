package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One query or mutation to execute, with the fetch policy for its answer.
 */
public class GraphQLRequest2 {
  public final GraphQlQuery query;
  public FetchPolicy2 fetchPolicy = FetchPolicy2.FULLY_CACHED;
  public com.facebook.common.callercontext.CallerContext callerContext;
  public com.facebook.http.interfaces.RequestPriority priority = com.facebook.http.interfaces.RequestPriority.INTERACTIVE;
  /** The data source whose cached answers this request may be served from. */
  public String cacheKey;
  /** The viewer the request is sent as (a page acting, a messenger account...); null: the signed-in user. */
  public ViewerContext viewerContext;
  /** Asks the back end even when a cached answer would do. */
  public boolean forceRefetch;
  /** The oldest cached answer (seconds) this request accepts; 0: any age. */
  public long maxCacheAgeSeconds;
  /** How long the service waits for an answer; 0 waits without a limit. */
  public long timeoutSeconds;
  /** A mutation's expected answer, shown until the back end answers. */
  public GSTModelShape1S0000000 optimisticModel;
  /** Tags that name the request in logs (the surface that sent it...). */
  public final Set<String> tags = new LinkedHashSet<>();

  public GraphQLRequest2(GraphQlQuery query) {
    this.query = query;
  }

  public static GraphQLRequest2 create(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  public static GraphQLRequest2 build(GraphQlQuery query) {
    return create(query);
  }

  public static GraphQLRequest2 of(GraphQlQuery query) {
    return new GraphQLRequest2(query);
  }

  // The other names callers build a request by; a mutation is a query whose isMutation() is true.
  public static GraphQLRequest2 from(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 fromQuery(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 fromGraphQuery(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 toRequest(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 createQuery(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 wrapQuery(GraphQlQuery query) { return create(query); }

  public static GraphQLRequest2 createMutation(GraphQlQuery mutation) { return create(mutation); }

  public static GraphQLRequest2 ofMutation(GraphQlQuery mutation) { return create(mutation); }

  public static GraphQLRequest2 forMutation(GraphQlQuery mutation) { return create(mutation); }

  public static GraphQLRequest2 fromMutation(GraphQlQuery mutation) { return create(mutation); }

  public static GraphQLRequest2 mutationOf(GraphQlQuery mutation) { return create(mutation); }

  public static GraphQLRequest2 fromVariables(GraphQlQuery mutation) { return create(mutation); }

  /** The query this request runs (a builder's build, for callers that wrap it again). */
  public GraphQlQuery build() {
    return query;
  }

  public GraphQlQuery getQuery() {
    return query;
  }

  public GraphQLRequest2 setPriority(com.facebook.http.interfaces.RequestPriority priority) {
    this.priority = priority;
    return this;
  }

  public GraphQLRequest2 setRequestPriority(com.facebook.http.interfaces.RequestPriority priority) {
    return setPriority(priority);
  }

  public GraphQLRequest2 setFetchPolicy(FetchPolicy2 fetchPolicy) {
    this.fetchPolicy = fetchPolicy;
    return this;
  }

  public GraphQLRequest2 setCachePolicy(FetchPolicy2 fetchPolicy) { return setFetchPolicy(fetchPolicy); }

  /** Sets the oldest cached answer this request accepts, in seconds. */
  public GraphQLRequest2 setTimeoutSeconds(long seconds) {
    this.timeoutSeconds = seconds;
    return this;
  }

  public GraphQLRequest2 setTtl(long seconds) {
    this.maxCacheAgeSeconds = seconds;
    return this;
  }

  public GraphQLRequest2 setCacheTtl(long seconds) { return setTtl(seconds); }

  public GraphQLRequest2 setCacheDuration(long seconds) { return setTtl(seconds); }

  public GraphQLRequest2 setMaxAge(long seconds) { return setTtl(seconds); }

  public GraphQLRequest2 setMaxAgeSeconds(long seconds) { return setTtl(seconds); }

  public GraphQLRequest2 setMaxCacheAge(long seconds) { return setTtl(seconds); }

  public GraphQLRequest2 setCacheMaxAge(long seconds) { return setTtl(seconds); }

  /** Sets the oldest cached answer this request accepts, in milliseconds. */
  public GraphQLRequest2 setMaxCacheAgeMs(long ms) { return setTtl(ms / 1000); }

  /** A cached answer older than the fresh age is asked again; the shorter of the set ages wins. */
  public GraphQLRequest2 setFreshCacheAge(long seconds) {
    return setTtl(maxCacheAgeSeconds == 0 ? seconds : Math.min(maxCacheAgeSeconds, seconds));
  }

  public GraphQLRequest2 setCacheStaleAge(long seconds) { return setFreshCacheAge(seconds); }

  public GraphQLRequest2 setStaleTtl(long seconds) { return setFreshCacheAge(seconds); }

  /** Sets the query's variables. */
  public GraphQLRequest2 setParams(GraphQlQueryParamSet params) {
    query.setParams(params);
    return this;
  }

  public GraphQLRequest2 setOptimisticModel(GSTModelShape1S0000000 model) {
    this.optimisticModel = model;
    return this;
  }

  public GraphQLRequest2 setTree(GSTModelShape1S0000000 model) { return setOptimisticModel(model); }

  public GraphQLRequest2 addTag(String tag) {
    tags.add(tag);
    return this;
  }

  public GraphQLRequest2 setTag(String tag) { return addTag(tag); }
}
