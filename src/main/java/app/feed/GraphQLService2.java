/*
 * Runs every request through execute. The JSON body built from the query's name, root field,
 * mutation flag and variables is both what LocalGraphServer receives and the key of the shared
 * answer cache. Mutations go to the network thread and clear the cache once answered. Queries may
 * be answered from the cache, subject to the request's maximum age, forceRefetch and fetch policy,
 * and they store what the network returns. send turns the server's JSON into models of the query's
 * model class.
 */
package app.feed;

import backend.LocalGraphServer;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Executes the app's GraphQL queries and mutations against the back end (binding 8766). Query
 * answers are cached by operation and variables, following each request's fetch policy; a mutation
 * clears the cache, so later queries read what it changed.
 */
public class GraphQLService2 implements GraphQLConsistency {
  private static final Gson GSON = new Gson();

  /** The network thread and the answer cache are the app's, shared by every GraphQLService2. */
  private static final ListeningExecutorService network = MoreExecutors.listeningDecorator(
      Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "graphql-network");
        thread.setDaemon(true);
        return thread;
      }));
  /**
   * Keyed by the whole request body string, so two requests share an entry only when their name,
   * root field and variables serialize identically.
   */
  private static final Map<String, GraphQLResult> cache = new ConcurrentHashMap<>();

  /** The executor bound in the injector (binding 8766). */
  public static GraphQLService2 getInstance(InjectorContext injector) {
    return (GraphQLService2) ServiceLocator2.getService(8766, injector);
  }

  /** A null request (a caller that could not build its query) fails, for the caller's onFailure. */
  public ListenableFuture<GraphQLResult> execute(GraphQLRequest2 request) {
    if (request == null) {
      return Futures.immediateFailedFuture(new IllegalArgumentException("No GraphQL request"));
    }
    GraphQlQuery query = request.query;
    // The body is built here on the caller's thread, so variables changed after execute returns do
    // not change what is sent or cached.
    String body = requestBody(query);
    if (query.isMutation()) {
      return network.submit(() -> {
        GraphQLResult result = send(query, body);
        // The cache is cleared only after send returns; a send that throws fails the future and
        // leaves the cache as it was.
        cache.clear();
        return result;
      });
    }
    GraphQLResult cached = cache.get(body);
    // For example, with maxCacheAgeSeconds 60 and an answer cached 90 s ago, 90000 ms exceeds
    // 60000 ms and the entry is ignored.
    if (cached != null && request.maxCacheAgeSeconds > 0
        && System.currentTimeMillis() - cached.clientTimeMs > request.maxCacheAgeSeconds * 1000) {
      cached = null;
    }
    // forceRefetch overrides whatever fetch policy the request carries.
    FetchPolicy2 policy = request.forceRefetch ? FetchPolicy2.NETWORK_ONLY : request.fetchPolicy;
    if (!policy.readsNetwork()) {
      // A policy that does not read the network never fails on a miss; it returns a result whose
      // data is null.
      return Futures.immediateFuture(cached != null ? cached : new GraphQLResult(null, System.currentTimeMillis()));
    }
    // A hit is used only when the policy reads the cache. Otherwise the query is sent, and its
    // answer replaces the entry.
    if (policy.readsCache() && cached != null) {
      return Futures.immediateFuture(cached);
    }
    return network.submit(() -> {
      GraphQLResult result = send(query, body);
      cache.put(body, result);
      return result;
    });
  }

  /** The result as the policy gives it: DEFAULT, as execute(request) does. */
  public ListenableFuture<GraphQLResult> execute(GraphQLRequest2 request, FreddieResultPolicy policy) {
    return execute(request);
  }

  public ListenableFuture<GraphQLResult> listenQuery(GraphQLRequest2 request) {
    return execute(request);
  }

  // The other names callers run a request by.
  public ListenableFuture<GraphQLResult> query(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> submit(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> fetch(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> start(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> startQuery(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> runMutation(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> startMutation(GraphQLRequest2 request) { return execute(request); }

  public static GraphQLService2 get(InjectorContext injector) { return getInstance(injector); }

  public static GraphQLService2 fromInjector(InjectorContext injector) { return getInstance(injector); }

  public static GraphQLService2 create(InjectorContext injector) { return getInstance(injector); }

  public static GraphQLService2 of(InjectorContext injector) { return getInstance(injector); }

  public ListenableFuture<GraphQLResult> prepare(GraphQLRequest2 request) { return execute(request); }

  /** The answer's model (GraphQLResult.data) once the query completes. */
  public static ListenableFuture<Object> toListenable(ListenableFuture<GraphQLResult> result) {
    // directExecutor runs the mapping on the thread that completes the future: the network thread,
    // or the caller's own thread for an answer that was already complete.
    return Futures.transform(result, answer -> answer == null ? null : answer.data, MoreExecutors.directExecutor());
  }

  public static ListenableFuture<Object> toFuture(ListenableFuture<GraphQLResult> result) {
    return toListenable(result);
  }

  public ListenableFuture<GraphQLResult> executeQuery(GraphQLRequest2 request) { return execute(request); }

  public ListenableFuture<GraphQLResult> executeMutation(GraphQLRequest2 request) { return mutate(request); }

  public ListenableFuture<GraphQLResult> mutate(GraphQLRequest2 request) {
    return execute(request);
  }

  /** A locally changed tree drops the cached answers (as a mutation does), so no stale copy of its node is served. */
  @Override
  public void publishWithFullConsistency(Tree tree) {
    // Drops every cached answer, not only those that hold this tree's node.
    cache.clear();
  }

  private static GraphQLResult send(GraphQlQuery query, String body) throws IOException {
    JsonObject answer = JsonParser.parseString(LocalGraphServer.get().execute(body)).getAsJsonObject();
    if (answer.has("errors")) {
      JsonArray errors = answer.getAsJsonArray("errors");
      // Only the first error's message is reported, prefixed by the operation name, e.g.
      // "GroupRequestToJoinMutation: <message>". The exception fails the future, and nothing is
      // cached.
      throw new IOException(query.queryName + ": " + errors.get(0).getAsJsonObject().get("message").getAsString());
    }
    JsonObject all = answer.get("data").getAsJsonObject();
    // With no rootField the whole data object is the answer. A root field missing from data gives
    // null here, which toModel turns into a null model.
    JsonElement data = query.rootField == null ? all : all.get(query.rootField);
    Class modelClass = query.modelClass != null ? query.modelClass : GSTModelShape1S0000000.class;
    // The generic graph-service shape is read as GSTModelShape, the subclass some callers name it by.
    if (modelClass == GSTModelShape1S0000000.class) {
      modelClass = com.facebook.graphservice.modelutil.GSTModelShape.class;
    }
    return new GraphQLResult(toModel(data, modelClass), System.currentTimeMillis());
  }

  public static Object toModel(JsonElement data, Class modelClass) {
    if (data == null || data.isJsonNull()) {
      return null;
    }
    // Only object items become trees, so an array holding an object, a number and a null yields a
    // one-element list. A bare scalar gives null.
    if (data.isJsonArray()) {
      ImmutableList.Builder<Object> list = ImmutableList.builder();
      for (JsonElement item : data.getAsJsonArray()) {
        if (item.isJsonObject()) {
          list.add(TreeJNI.fromJson(item.getAsJsonObject(), modelClass));
        }
      }
      return list.build();
    }
    return data.isJsonObject() ? TreeJNI.fromJson(data.getAsJsonObject(), modelClass) : null;
  }

  public static String requestBody(GraphQlQuery query) {
    JsonObject body = new JsonObject();
    body.addProperty("name", query.queryName);
    body.addProperty("root", query.rootField);
    body.addProperty("mutation", query.isMutation());
    // Variables pass through plain first, so call inputs and enums reach Gson as maps and names.
    body.add("variables", GSON.toJsonTree(plain(query.getVariables())));
    return body.toString();
  }

  /** Variables as plain maps and lists, call inputs as their fields. */
  private static Object plain(Object value) {
    if (value instanceof GraphQlCallInput) {
      // A call input is replaced by its values map, which is then converted recursively, so nested
      // inputs become nested JSON objects.
      return plain(((GraphQlCallInput) value).getValues());
    }
    if (value instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // Keys go through String.valueOf, so a non-string key such as 5 becomes "5".
        map.put(String.valueOf(entry.getKey()), plain(entry.getValue()));
      }
      return map;
    }
    if (value instanceof List) {
      List<Object> list = new java.util.ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(plain(item));
      }
      return list;
    }
    // Enums set directly as values, or found inside maps and lists, are sent by name().
    return value instanceof Enum ? ((Enum) value).name() : value;
  }
}
