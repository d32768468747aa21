/*
 * Builds and sends prefetch requests for one named group of Relay queries when run on a worker
 * thread. run reads a query config JSON from a disk path, from an app asset, or from a static
 * cache. It fills each query's declared variables from the caller's map first and then from a
 * shared map of computed variables, and turns each query into a PrefetchRequest. The computed map
 * is built once per RelayPrefetchUtils, under its lock, by running evaluateExpression over a JSON
 * config against static constants. Each request then goes to PrefetchRegistry, which skips keys it
 * already holds, or is enqueued on a PrefetchFetcher, as a gatekeeper check decides.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Pair;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.systrace.Systrace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Runnable, so all parsing, file reads and evaluation below happen on whatever thread runs it;
 * the shared state it touches is guarded by RelayPrefetchUtils.lock and the registry's map lock.
 */
public final class RelayPrefetchTask implements Runnable {
    /**
     * Supplies the viewer context and the scoped provider that every service lookup in run goes
     * through.
     */
    public final ExpressFetchContext prefetcher;
    /**
     * Used both as the query config path or asset name and as the key for timing and cached
     * configs.
     */
    public final String queryName;
    /**
     * Caller-supplied variables; they override computed variables of the same name and may carry
     * the disableQueryHash_DEPRECATED flag.
     */
    public final Map userVariables;
    /**
     * May be null, in which case no timings are recorded.
     */
    public final PrefetchTracker timingTracker;

    /**
     * Evaluates one computed-variable expression. An array is either a lookup of a static
     * constant by name or an operator followed by its operands.
     */
    public static Object evaluateExpression(JsonReader stack, Map map) throws IOException, JSONException {
        // The token type picks the case: arrays are recursive expressions, while booleans, strings
        // and numbers are literals; numbers always come back as Double, so arithmetic operands can
        // be cast safely when they are literals or nested results.
        JsonToken peek = stack.peek();
        switch (peek) {
            case BEGIN_ARRAY:
                stack.beginArray();
                // The first element of an array is always read as a string: it is either a
                // constant name or an operator.
                String nextString = stack.nextString();
                Object obj;
                // A name found in the constants map wins over any operator of the same name, and
                // its value is returned as stored, without conversion.
                if (map.containsKey(nextString)) {
                    obj = map.get(nextString);
                } else {
                    switch (nextString) {
                        case "add":
                            // Each operator reads its operands by recursion, left then right, so
                            // ["add", 2, ["multiply", 3, 4]] yields 2.0 + 12.0 = 14.0.
                            obj = Double.valueOf(((Double) evaluateExpression(stack, map)).doubleValue() + ((Double) evaluateExpression(stack, map)).doubleValue());
                            break;
                        case "minus":
                            obj = Double.valueOf(((Double) evaluateExpression(stack, map)).doubleValue() - ((Double) evaluateExpression(stack, map)).doubleValue());
                            break;
                        case "multiply":
                            obj = Double.valueOf(((Double) evaluateExpression(stack, map)).doubleValue() * ((Double) evaluateExpression(stack, map)).doubleValue());
                            break;
                        // Plain double division, so dividing by zero gives Infinity or NaN instead
                        // of throwing.
                        case "divide":
                            obj = Double.valueOf(((Double) evaluateExpression(stack, map)).doubleValue() / ((Double) evaluateExpression(stack, map)).doubleValue());
                            break;
                        case "floor":
                            obj = Double.valueOf(Math.floor(((Double) evaluateExpression(stack, map)).doubleValue()));
                            break;
                        case "round":
                            // Math.round returns a long, which is widened back into a Double, so
                            // 2.5 becomes 3.0 and -2.5 becomes -2.0.
                            obj = Double.valueOf(Math.round(((Double) evaluateExpression(stack, map)).doubleValue()));
                            break;
                        // Builds a JSONArray from every remaining element until the closing
                        // bracket, evaluating each one; ["array", 1, "x"] gives [1.0, "x"].
                        case "array":
                            JSONArray jSONArray = new JSONArray();
                            obj = jSONArray;
                            while (stack.peek() != JsonToken.END_ARRAY) {
                                jSONArray.put(evaluateExpression(stack, map));
                            }
                            break;
                        default:
                            // An unknown identifier is logged with the full constants map and
                            // evaluates to null, so the caller drops that variable.
                            Logger2.error("RelayQueryVariables", "Cannot find identifier `" + nextString + "` in the given static constants: " + map.toString());
                            obj = null;
                            break;
                    }
                }
                // Consumes the closing bracket, leaving the reader positioned at the next value
                // for the caller.
                stack.endArray();
                return obj;
            case BOOLEAN:
                return Boolean.valueOf(stack.nextBoolean());
            case STRING:
                return stack.nextString();
            case NUMBER:
                return Double.valueOf(stack.nextDouble());
            default:
                // JSON null and object tokens are rejected; a JSONException here aborts the whole
                // computed-variables parse in run.
                throw new JSONException("Unsupported JSON type in computation");
        }
    }

    /**
     * Only stores the arguments; all work happens in run.
     */
    public RelayPrefetchTask(ExpressFetchContext prefetcher, String queryName, Map userVariables, PrefetchTracker timingTracker) {
        this.prefetcher = prefetcher;
        this.queryName = queryName;
        this.userVariables = userVariables;
        this.timingTracker = timingTracker;
    }

    @Override
    public final void run() {
        ArrayList arrayList;
        ExpressFetchContext prefetcherContext = this.prefetcher;
        String str = this.queryName;
        Map map = this.userVariables;
        PrefetchTracker prefetchTracker = this.timingTracker;
        // Records the parse start time paired with a zero end time, which markQueryParseEnd later
        // completes for the same query name.
        if (prefetchTracker != null) {
            Long valueOf = Long.valueOf(0);
            prefetchTracker.queryTimings.put(str, new Pair(prefetchTracker.perfLogger.currentMonotonicTimestamp(), valueOf));
        }
        // Matched by the endSection in the outer finally, so the trace section closes even when
        // parsing fails.
        Systrace.beginSection(8192L, "RelayPrefetcher.prefetch.parseQueryFile");
        ArrayList arrayList2 = null;
        try {
            ViewerContext viewerContext = (ViewerContext) prefetcherContext.viewerContextProvider.get();
            ScopedProvider2 scopedProvider = prefetcherContext.scopedProvider;
            Context context = (Context) ServiceLocator2.getInstance(1, 8222, scopedProvider);
            String str2 = null;
            // The actor id stays null when there is no viewer context; it is only used in the
            // request hash.
            if (viewerContext != null) {
                str2 = viewerContext.mUserId;
            }
            RelayPrefetchUtils relayPrefetchUtils = (RelayPrefetchUtils) ServiceLocator2.getInstance(2, 25630, scopedProvider);
            Systrace.beginSection(8192L, "RelayPrefetchQueryBuilder.build");
            try {
                List<QueryConfig2> readQueriesConfigs;
                // Reuses a previously cached config list for this query name, which skips the file
                // read and the parse entirely.
                if (RelayPrefetchQueryBuilder.cachedConfigs.containsKey(str)) {
                    readQueriesConfigs = (List<QueryConfig2>) RelayPrefetchQueryBuilder.cachedConfigs.get(str);
                } else {
                    InputStream queryStream;
                    try {
                        // The name is first tried as a filesystem path; any failure to open it
                        // falls back to an asset of the same name.
                        queryStream = new FileInputStream(str);
                    } catch (Exception e) {
                        // Not a file on disk; fall back to the bundled asset.
                        queryStream = context.getAssets().open(str, 3);
                    }
                    JsonReader queryReader = new JsonReader(new InputStreamReader(queryStream, "utf-8"));
                    Systrace.beginSection(8192L, "RelayPrefetchQueryBuilder.parseQueryConfigs");
                    ArrayList<QueryConfig2> parsedConfigs = new ArrayList<>();
                    readQueriesConfigs = parsedConfigs;
                    try {
                        queryReader.beginObject();
                        while (queryReader.hasNext()) {
                            String queryKey = queryReader.nextName();
                            // The "$generated" entry is metadata rather than a query, so its value
                            // is skipped whole.
                            if (queryKey.equals("$generated")) {
                                queryReader.skipValue();
                                continue;
                            }
                            queryReader.beginObject();
                            String id = null;
                            ArrayList<String> variables = null;
                            // Only "id" and "variables" are read from each query object; any other
                            // field is skipped, and the fields may come in any order.
                            while (queryReader.hasNext()) {
                                String field = queryReader.nextName();
                                if (field.equals("id")) {
                                    id = queryReader.nextString();
                                } else if (field.equals("variables")) {
                                    variables = new ArrayList<>();
                                    queryReader.beginArray();
                                    while (queryReader.hasNext()) {
                                        variables.add(queryReader.nextString());
                                    }
                                    queryReader.endArray();
                                } else {
                                    queryReader.skipValue();
                                }
                            }
                            queryReader.endObject();
                            // Both fields are required; the JSONException is caught at the end of
                            // run and reported, and then no requests are sent for this query
                            // group.
                            if (id == null || variables == null) {
                                throw new JSONException("'id' or 'variables' is null");
                            }
                            // paramNames drops duplicate names, and paramIndexes maps each name to
                            // its position, keeping the last position when a name repeats; for
                            // ["count","cursor"] the indexes are count=0 and cursor=1.
                            HashSet paramNames = new HashSet(variables);
                            HashMap paramIndexes = new HashMap();
                            for (int i = 0; i < variables.size(); i++) {
                                paramIndexes.put(variables.get(i), i);
                            }
                            parsedConfigs.add(new QueryConfig2(queryKey, id, paramNames, paramIndexes));
                        }
                    } finally {
                        // Closing in finally releases the stream even when a malformed query
                        // throws.
                        queryReader.close();
                        Systrace.endSection(8192L);
                    }
                }
                Map map2;
                // The lock makes the computed variables get built by at most one task; later tasks
                // reuse the stored map, so changes in config values show up only when a fresh map
                // is built.
                synchronized (relayPrefetchUtils.lock) {
                    map2 = relayPrefetchUtils.sharedVariables;
                    if (map2 == null) {
                        Context sharedContext = relayPrefetchUtils.context;
                        HashMap staticConstants = new HashMap();
                        ScreenMetrics.ensureInitialized(sharedContext);
                        double scale = ScreenMetrics.displayMetrics.density;
                        // cappedScale limits density to 2.0, so a density of 3.0 gives scale 3.0
                        // and cappedScale 2.0.
                        double cappedScale = Math.min(scale, 2.0);
                        staticConstants.put("scale", scale);
                        staticConstants.put("cappedScale", cappedScale);
                        ScreenMetrics.ensureInitialized(relayPrefetchUtils.context);
                        DisplayMetrics displayMetrics = ScreenMetrics.displayMetrics;
                        double widthPixels = displayMetrics.widthPixels;
                        double density = displayMetrics.density;
                        // Dimensions are in density-independent pixels; 1080 by 2340 pixels at
                        // density 3.0 gives a width of 360 and a height of 780.
                        double heightDp = displayMetrics.heightPixels / density;
                        ScreenDimension dimension = new ScreenDimension(widthPixels / density, heightDp);
                        staticConstants.put("dimension_height", dimension.height);
                        staticConstants.put("dimension_width", dimension.width);
                        // These constants are read from the config store once, at build time, and
                        // become identifiers that the computed-variables expressions can look up
                        // by name.
                        staticConstants.put("fb_marketplace:use_preview_payload", relayPrefetchUtils.configStore.getBoolean(286341175645665L));
                        staticConstants.put("fb_marketplace:use_modular_feed", relayPrefetchUtils.configStore.getBoolean(2306129350389274080L));
                        staticConstants.put("fb_marketplace_prefetch:use_turbo_feed", relayPrefetchUtils.configStore.getBoolean(286345469892068L));
                        staticConstants.put("fb_marketplace:should_use_cover_fill", relayPrefetchUtils.configStore.getBoolean(2306129350388880858L));
                        staticConstants.put("qe_marketplace_feed_layout:image_media_type", relayPrefetchUtils.configStore.getString(851859518981005L));
                        staticConstants.put("fb_marketplace:show_profile_picture_addon", relayPrefetchUtils.configStore.getBoolean(286341175449054L));
                        staticConstants.put("fb_marketplace:marketplace_ratings_v2", relayPrefetchUtils.configStore.getBoolean(286341174924760L));
                        staticConstants.put("fb_marketplace_prefetch:update_18n_settings_in_feed", true);
                        staticConstants.put("fb_marketplace:initial_fetch", relayPrefetchUtils.configStore.getInt(567816151369516L, 16));
                        staticConstants.put("fb_marketplace_prefetch:story_feed_initial_fetch_count", relayPrefetchUtils.configStore.getInt(567820446467887L, 16));
                        staticConstants.put("marketplace_seller_config:show_cross_post_suggestions", relayPrefetchUtils.configStore.getBoolean(286800736360461L));
                        staticConstants.put("marketplace_seller_config:show_drafts", relayPrefetchUtils.configStore.getBooleanWithOptions(2306129809950119950L, ConfigOptions.DEFAULT));
                        staticConstants.put("marketplace_surface_nux_id", 4683);
                        staticConstants.put("react_native_about:should_dispaly_life_events", Boolean.FALSE);
                        staticConstants.put("fb_marketplace:max_saved_search_stories", relayPrefetchUtils.configStore.getInt(567816151762733L, 16));
                        staticConstants.put("fb_marketplace_prefetch:has_notification_units", relayPrefetchUtils.configStore.getBoolean(286345469629922L));
                        staticConstants.put("qe_mp_search_serp_feed:mp_serp_extra_data_fetching", relayPrefetchUtils.configStore.getInt(570466146257446L, 0) != 0);
                        staticConstants.put("marketplace_vertical_svd_deprecation:disable_svd", relayPrefetchUtils.configStore.getBoolean(286809326098450L));
                        staticConstants.put("qe_mp_search_serp_feed:show_messaged_ui", Boolean.FALSE);
                        staticConstants.put("marketplace_ecomm_verticals:show_free_shipping_string", relayPrefetchUtils.configStore.getBoolean(288991170011556L));
                        staticConstants.put("qe_mp_search_serp_feed:show_shipping_speed", relayPrefetchUtils.configStore.getBoolean(288991170077093L));
                        staticConstants.put("qe_mp_search_serp_feed:fetch_canonical_entity", Boolean.FALSE);
                        staticConstants.put("qe_mp_search_serp_feed:cut_off_local_picup_metadata_monetizer_item", Boolean.FALSE);
                        staticConstants.put("fb_jobs:enable_job_title_preferences_interstitial", relayPrefetchUtils.configStore.getBoolean(286336880219514L));
                        staticConstants.put("fb_jobs:enable_jobs_badge", relayPrefetchUtils.configStore.getBooleanWithOptions(286336880416125L, ConfigOptions.DEFAULT));
                        // The resolved file path is preferred; if the resolver returns null, the
                        // bare name is used, which the open step below may find as an asset.
                        File configFile = relayPrefetchUtils.fileResolver.getFile("FBRelayComputedVariablesConfig.json");
                        String configPath;
                        if (configFile == null) {
                            configPath = null;
                        } else {
                            configPath = configFile.getAbsolutePath();
                        }
                        if (configPath == null) {
                            configPath = "FBRelayComputedVariablesConfig.json";
                        }
                        ErrorReporter2 variablesErrorReporter = relayPrefetchUtils.errorReporter;
                        Systrace.beginSection(8192L, "RelayQueryVariables.getSharedVariables");
                        try {
                            if (configPath == null) {
                                map2 = new HashMap();
                            } else {
                                JsonReader variablesReader = null;
                                try {
                                    InputStream variablesStream;
                                    try {
                                        // The same disk-then-asset fallback as the query config.
                                        variablesStream = new FileInputStream(configPath);
                                    } catch (Exception e) {
                                        variablesStream = sharedContext.getAssets().open(configPath, 3);
                                    }
                                    variablesReader = new JsonReader(new InputStreamReader(variablesStream, "utf-8"));
                                    HashMap computedVariables = new HashMap();
                                    map2 = computedVariables;
                                    variablesReader.beginObject();
                                    while (variablesReader.hasNext()) {
                                        String variableName = variablesReader.nextName();
                                        // Each top-level key is one variable whose value is an
                                        // expression; null results, such as unknown identifiers,
                                        // are left out of the map.
                                        Object value = evaluateExpression(variablesReader, staticConstants);
                                        if (value != null) {
                                            computedVariables.put(variableName, value);
                                        }
                                    }
                                    variablesReader.endObject();
                                } catch (Throwable e) {
                                    variablesErrorReporter.report("RelayQueryVariables", String.format("%s: encountered error when parsing `%s`: %s", "RelayQueryVariables", configPath, e.getMessage()), 1);
                                    map2 = new HashMap();
                                } finally {
                                    if (variablesReader != null) {
                                        variablesReader.close();
                                    }
                                }
                            }
                        } finally {
                            Systrace.endSection(8192L);
                        }
                        // Stored even when empty after an error, so later tasks do not retry the
                        // parse.
                        relayPrefetchUtils.sharedVariables = map2;
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                for (QueryConfig2 query : readQueriesConfigs) {
                    JSONObject jSONObject = new JSONObject();
                    HashMap hashMap = new HashMap();
                    // Resolution order is user variables, then computed variables, and otherwise a
                    // warning with a null value.
                    for (String str3 : query.paramNames) {
                        Object obj = null;
                        if (map.containsKey(str3)) {
                            obj = map.get(str3);
                        } else if (map2.containsKey(str3)) {
                            obj = map2.get(str3);
                        } else {
                            Logger2.warn("RelayPrefetchQueryBuilder", String.format("RelayPrefetcher: param `%s` is not provided for query `%s`, please make sure it is provided in the `userDefinedVariables` passed to RelayPrefetcher#prefetch() (which were: `%s`)", str3, query.queryName, map));
                        }
                        // The name-keyed map keeps nulls, so missing params still shape the
                        // serialized hash below.
                        hashMap.put(str3, obj);
                        if (obj != null) {
                            // Non-null values are written under their positional index as a
                            // string, so the example above produces {"0":16,"1":"abc"}; the name
                            // is used only when no index exists.
                            Integer num = (Integer) query.paramIndexes.get(str3);
                            if (num != null) {
                                str3 = num.toString();
                            }
                            jSONObject.put(str3, obj);
                        }
                    }
                    // Hashing is on by default; only a non-null value other than Boolean.FALSE
                    // turns it off.
                    Object obj2 = map.get("disableQueryHash_DEPRECATED");
                    boolean z = true;
                    if (obj2 != null && !Boolean.FALSE.equals(obj2)) {
                        z = false;
                    }
                    // Registering the id in the static set is permanent, so once any task has
                    // registered it, later tasks get the extended hash for that id even if they
                    // set the disable flag.
                    if (z) {
                        String str4 = query.id;
                        PrefetchQueryKeys.hashedQueryIds.add(str4);
                    }
                    String str5 = query.id;
                    if (PrefetchQueryKeys.hashedQueryIds.contains(str5)) {
                        // For id "123" and actor "42" the hash becomes
                        // "123__PREFETCHER__<serialized variables>__PREFETCHER__{"actorID":"42"}",
                        // so different variables or viewers give different keys.
                        str5 = str5 + "__PREFETCHER__" + PrefetchQueryKeys.serializeVariables(hashMap) + "__PREFETCHER__" + StringFormatUtil.formatStrLocaleSafe("{\"actorID\":\"%s\"}", str2);
                    }
                    RelayQuery relayQuery = new RelayQuery(query.id);
                    String relayQueryName = query.queryName;
                    // A failed check stops run before any request in this group is sent.
                    Preconditions6.checkArgument(relayQueryName != null, "Relay query name should not be null");
                    relayQuery.queryName = relayQueryName;
                    Preconditions6.checkArgument(str5 != null, "Relay query hash should not be null");
                    relayQuery.hash = str5;
                    // The wire variables use the positional keys built above, not the parameter
                    // names.
                    relayQuery.variables = jSONObject.toString();
                    arrayList3.add(new PrefetchRequest(relayQuery));
                }
                arrayList = arrayList3;
            } finally {
                Systrace.endSection(8192L);
            }
            arrayList2 = arrayList;
        } catch (IOException e) {
            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(4, 41602, prefetcherContext.scopedProvider);
            String name = ExpressFetchContext.class.getName();
            errorReporter.report(name, "Error reading " + str + " with error message: " + e.getMessage(), 1);
        } catch (JSONException e2) {
            ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getInstance(4, 41602, prefetcherContext.scopedProvider);
            String name2 = ExpressFetchContext.class.getName();
            errorReporter2.report(name2, "Error parsing " + str + " with error message: " + e2.getMessage(), 1);
        } finally {
            // Runs on success and failure alike, so the tracker always gets a parse end mark after
            // the start mark set above.
            Systrace.endSection(8192L);
            if (prefetchTracker != null) {
                prefetchTracker.markQueryParseEnd(str);
            }
        }
        if (arrayList2 != null) {
            // When the gatekeeper is on, requests go through the registry path; otherwise they are
            // queued on a PrefetchFetcher.
            if (((GatekeeperStore) ServiceLocator2.getInstance(6, 41690, prefetcherContext.scopedProvider)).getBoolean(289515156808451L)) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    PrefetchRequest prefetchRequest = (PrefetchRequest) it.next();
                    PrefetchRegistry prefetchRegistry = (PrefetchRegistry) ServiceLocator2.getInstance(7, 25544, prefetcherContext.scopedProvider);
                    PrefetchedQuery prefetchedQuery;
                    synchronized (prefetchRegistry.prefetchedQueries) {
                        // A request whose key is already registered is skipped, which stops
                        // repeated prefetches of the same query, variables and actor; the check
                        // and the insert share one lock, so two tasks cannot both register a key.
                        if (((PrefetchedQuery) prefetchRegistry.prefetchedQueries.get(prefetchRequest.key)) != null) {
                            continue;
                        }
                        MillisClock clock = (MillisClock) ServiceLocator2.getInstance(0, 26049, prefetchRegistry.serviceProvider);
                        prefetchedQuery = new PrefetchedQuery(prefetchRequest, clock);
                        // The entry is registered before the fetch starts, so the key counts as
                        // taken while its fetch is still running.
                        prefetchRegistry.prefetchedQueries.put(prefetchRequest.key, prefetchedQuery);
                    }
                    QueryFetcher queryFetcher = (QueryFetcher) ServiceLocator2.getInstance(1, 25543, prefetchRegistry.serviceProvider);
                    PrefetchRequest request = prefetchedQuery.request;
                    FetchCallback3 callback = new FetchCallback3(prefetchedQuery);
                    // The fetch is submitted to an executor, and its result callback, wrapping the
                    // registered PrefetchedQuery, runs on that same executor.
                    FutureCallbacks.addCallback(((ListeningExecutorService) ServiceLocator2.getInstance(0, 8252, queryFetcher.serviceProvider)).submit(new FetchQueryCallable(queryFetcher, request)), new FetchResultCallback(queryFetcher, callback), (ListeningExecutorService) ServiceLocator2.getInstance(0, 8252, queryFetcher.serviceProvider));
                }
                // Returning here keeps the registry path and the fetcher path mutually exclusive.
                return;
            }
            // A fresh fetcher is created per run; each request is enqueued with the executor, the
            // tracker, which may be null, and a clock.
            PrefetchFetcher create = PrefetchFetcher.create();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                PrefetchRequest prefetchRequest2 = (PrefetchRequest) it2.next();
                ExpressFetchContext prefetcher = this.prefetcher;
                create.enqueue(prefetchRequest2, (PrefetchExecutor2) ServiceLocator2.getInstance(3, 25629, prefetcher.scopedProvider), prefetchTracker, (MillisClock) ServiceLocator2.getInstance(5, 26049, prefetcher.scopedProvider));
            }
        }
    }
}
