/*
 * Resolves navigation URIs to React screen routes and builds the Intent that opens them.
 * getRouteInfoFromUri first asks the express-route service for a match. On a miss it lazily parses
 * a JSON route table, from a downloaded file or the app assets, into routesMap keyed by a
 * normalized path. getIntentImpl takes those route arguments, or ones the caller supplies, starts
 * or reuses a performance trace, may start query prefetching, fills placeholder values from the
 * URI's query parameters and picks the target activity from the route flags. getUriForRoute reuses
 * the same lookup to choose a scheme prefix, and both lookup and intent building lock on the
 * shared instance that getInstance creates.
 */
package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.ReactFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbreact.express.ExpressRoute;
import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.fbreact.fragment.DimmedTransparentReactActivity;
import com.facebook.fbreact.fragment.ReactActivity;
import com.facebook.fbreact.fragment.TransparentReactActivity;
import com.facebook.fbreact.fragment.params.SegmentParam;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.systrace.Systrace;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/**
 * Holds the cached route table and the injected services that route lookup and intent building
 * both use; callers normally get the shared instance through getInstance.
 */
public final class OcFilterHandler {
    /**
     * Volatile so the unlocked null check in getInstance sees an instance fully published by the
     * write made inside the class lock.
     */
    public static volatile OcFilterHandler instance;
    /**
     * Built once, on the first table lookup, under this object's monitor. It maps a path with no
     * leading or trailing slash to that route's argument bundle. It stays null until then, and
     * becomes an empty map if reading the route file fails, after which every table lookup misses.
     */
    public Map routesMap;
    /**
     * Scope passed to ServiceLocator2.getService for every lazily resolved service used here: perf
     * loggers, the gate store, prefetch services and the express route.
     */
    public ScopedProvider2 injector;
    public final ErrorReporter2 errorReporter;
    /**
     * Lazily supplies the BundleAutoUpdater, which is asked for a downloaded route file before the
     * bundled asset is used.
     */
    public final LazyProvider2 routeFileProvider;
    /**
     * Chooses the translation reader for translatable title and placeholder strings while the
     * route table is parsed.
     */
    public final TranslationsHolder translationsHolder;
    @ReactFragmentActivity
    public final LazyProvider2 fragmentComponentProvider;
    /**
     * Every Intent that getIntentImpl builds is passed to record before it is returned.
     */
    public final NavigationLogger intentRecorder;
    public final Toaster2 navigationHelper;
    public final ExecutorService executor;

    /**
     * Wires each collaborator from the injector context; getInstance passes the application-level
     * injector here.
     */
    public OcFilterHandler(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(8, injectorContext);
        this.errorReporter = ErrorReporterFactory.get(injectorContext);
        this.routeFileProvider = LazyServiceProvider.get(25514, injectorContext);
        this.translationsHolder = TranslationsHolder.get(injectorContext);
        this.fragmentComponentProvider = ProviderFactory.get(32, injectorContext);
        this.intentRecorder = new IntentRecorder(AppContextProvider.get(injectorContext));
        this.navigationHelper = Toaster2.get(injectorContext);
        this.executor = ExecutorProvider.getExecutor(injectorContext);
    }

    /**
     * Builds the launch Intent for uri. It returns null when no route info exists, or when the URI
     * scheme is missing or not one of the two accepted ones. A non-null args is used as is and the
     * route table is not consulted; its bundle is then changed in place (uri, ttrc_trace_id,
     * fetch_initiated), so the caller's object is modified. The whole body runs under the
     * handler's monitor, which getRouteInfoFromUri also takes; Java monitors are reentrant, so
     * that nested lock on the same object does not block.
     */
    public static Intent getIntentImpl(OcFilterHandler handler, Context context, String uri, FragmentArgs args) {
        FragmentArgs routeInfo = args;
        synchronized (handler) {
            // Captured before the route lookup, so the getIntentImpl_start point logged at the end
            // spans the lookup, the tracing setup and the prefetch work.
            long startTimestamp = ((QuickPerformanceLogger) ServiceLocator2.getService(6, 8690, handler.injector))
                    .currentMonotonicTimestamp();
            if (args == null) {
                routeInfo = handler.getRouteInfoFromUri(context, uri);
            }
            if (routeInfo != null) {
                Uri parsedUri = Uri.parse(uri);
                String scheme = parsedUri.getScheme();
                // Only these two schemes go on; a route found for any other scheme still ends in
                // the null return at the bottom.
                if (scheme != null && (scheme.equals("fbinternal") || scheme.equals("fb"))) {
                    // Strip the scheme prefix, keeping everything after ":/"
                    int indexOf = uri.indexOf(":/");
                    String strippedUri = indexOf != -1 ? uri.substring(indexOf + 2) : uri;
                    routeInfo.bundle.putString("uri", strippedUri);
                    // Zero means no trace exists yet for these args. A non-zero id, set by an
                    // earlier call or by the caller, is reused, so the same args never start a
                    // second trace.
                    long traceId = routeInfo.bundle.getLong("ttrc_trace_id", 0L);
                    if (traceId == 0L) {
                        Bundle ttrcConfig = routeInfo.bundle.getBundle("perfLogger_ttrcConfig");
                        if (ttrcConfig != null) {
                            TraceMarkerFactory markerFactory =
                                    (TraceMarkerFactory) ServiceLocator2.getService(7, 25617, handler.injector);
                            // The route parser stores these numbers as doubles, and they are
                            // narrowed here: a markerId of 12.0 becomes the int 12, and each query
                            // value is truncated to a long.
                            double markerId = ttrcConfig.getDouble("markerId");
                            Bundle queries = ttrcConfig.getBundle("queries");
                            HashMap<String, Long> queryMarkers;
                            if (queries != null) {
                                queryMarkers = new HashMap<>();
                                for (String key : queries.keySet()) {
                                    queryMarkers.put(key, (long) queries.getDouble(key));
                                }
                            } else {
                                queryMarkers = null;
                            }
                            ArrayList<String> steps = ttrcConfig.getStringArrayList("steps");
                            traceId = ((PerfLogger4) ServiceLocator2.getService(0, 25631, markerFactory.scope))
                                    .startTrace((int) markerId, queryMarkers, steps);
                            // Writing the id back into the bundle lets later calls with the same
                            // args reuse this trace. Without a ttrc config, traceId stays 0, and
                            // the marker and point calls below still run with that id.
                            routeInfo.bundle.putLong("ttrc_trace_id", traceId);
                        }
                    }
                    // Prefetching needs all three conditions: preload props are present,
                    // fetch_initiated is not yet set, and either the props' own opt-in flag or a
                    // gate check is true.
                    Bundle relayPreloadProps = routeInfo.bundle.getBundle("relay_preload_props");
                    if (relayPreloadProps != null && !routeInfo.bundle.getBoolean("fetch_initiated")
                            && (relayPreloadProps.getBoolean("fetchWithExpressRouteIfAvailable")
                            || ((GatekeeperStore2) ServiceLocator2.getService(5, 41690, handler.injector))
                            .isEnabled(289515156546304L))) {
                        ScopedProvider2 scope = handler.injector;
                        RelayPrefetcher prefetcher = (RelayPrefetcher) ServiceLocator2.getService(1, 25649, scope);
                        PrefetchTimer timer = (PrefetchTimer) ServiceLocator2.getService(2, 25641, scope);
                        ViewerContext viewerContext = (ViewerContext) prefetcher.viewerContextProvider.get();
                        PrefetchBatch batch = PrefetchBatch.get();
                        String userId = viewerContext != null ? viewerContext.mUserId : null;
                        // Each entry under queries is a bundle. Its parameters, or a nested params
                        // bundle that wins when present, give the query id and name, and its
                        // variables are serialized into the cache key.
                        Bundle queries = relayPreloadProps.getBundle("queries");
                        ArrayList<PreparedQuery> preparedQueries = new ArrayList<>();
                        for (String key : queries.keySet()) {
                            Bundle query = queries.getBundle(key);
                            if (query != null) {
                                Bundle parameters = query.getBundle("parameters");
                                if (parameters != null) {
                                    Bundle params = parameters.getBundle("params");
                                    if (params != null) {
                                        parameters = params;
                                    }
                                    String queryId = parameters.getString("id");
                                    HashRegistry.pendingKeys.add(queryId);
                                    String variables = HashRegistry.serializeBundle(query.getBundle("variables"));
                                    String hash = queryId;
                                    // Cache key example: id "123", serialized variables V and user
                                    // "7" give "123__PREFETCHER__V__PREFETCHER__{"actorID":"7"}".
                                    // When the variables serialize to null, the bare id is the
                                    // key.
                                    if (variables != null && HashRegistry.pendingKeys.contains(queryId)) {
                                        hash = new StringBuilder().append(queryId).append("__PREFETCHER__")
                                                .append(variables).append("__PREFETCHER__")
                                                .append(StringFormatUtil.formatStrLocaleSafe("{\"actorID\":\"%s\"}", userId))
                                                .toString();
                                    }
                                    // Queries lacking an id or a name are skipped without notice;
                                    // the assertions below restate checks this condition has
                                    // already made.
                                    if (queryId != null && parameters.getString("name") != null && hash != null) {
                                        QueryBuilder builder = new QueryBuilder(queryId);
                                        String queryName = parameters.getString("name");
                                        Preconditions6.assertCondition(queryName != null, "Relay query name should not be null");
                                        builder.name = queryName;
                                        Preconditions6.assertCondition(hash != null, "Relay query hash should not be null");
                                        builder.hash = hash;
                                        builder.variables = variables;
                                        preparedQueries.add(new PreparedQuery(builder));
                                    }
                                }
                            }
                        }
                        // Each prepared query goes to the batch together with the prefetcher's own
                        // query store and reporter and the shared prefetch timer.
                        for (PreparedQuery preparedQuery : preparedQueries) {
                            ScopedProvider2 prefetcherScope = prefetcher.scope;
                            batch.prefetch(preparedQuery, (QueryStore) ServiceLocator2.getService(3, 25629, prefetcherScope),
                                    timer, (PrefetchReporter) ServiceLocator2.getService(5, 26049, prefetcherScope));
                        }
                        // Set only after dispatch, so a later call with the same args bundle skips
                        // this whole block.
                        routeInfo.bundle.putBoolean("fetch_initiated", true);
                        // Flags on the trace that the queries were fetched here; a null marker,
                        // meaning none is found for traceId, is ignored.
                        PerfMarker marker = ((MobileConfigProvider) ServiceLocator2.getService(1, 9168,
                                ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector)).scope))
                                .getMarkerByKey(traceId);
                        if (marker != null) {
                            marker.setBoolean("usedExpressRouteToFetchQuery", true);
                        }
                    }
                    // Marks the start of segment prefetch and records the gated segment ids on the
                    // trace: a list holding 3 and 7 is stored as the string "[3, 7]". A null or
                    // empty list records nothing.
                    List<Integer> segmentsGated = routeInfo.bundle.getIntegerArrayList("segments_gated");
                    if (segmentsGated != null && !segmentsGated.isEmpty()) {
                        ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector))
                                .markPoint(traceId, "prefetchSegments_start");
                        PerfLogger4 perfLogger = (PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector);
                        String segments = segmentsGated.toString();
                        PerfMarker marker = ((MobileConfigProvider) ServiceLocator2.getService(1, 9168, perfLogger.scope))
                                .getMarkerByKey(traceId);
                        if (marker != null) {
                            marker.setString("segmentsForPrefetch", segments);
                        }
                    }
                    PerfLogger4 perfLogger = (PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector);
                    // The route name is always annotated when a marker exists for traceId, whether
                    // or not prefetching or segments ran.
                    String routeName = routeInfo.bundle.getString("route_name");
                    PerfMarker routeMarker = ((MobileConfigProvider) ServiceLocator2.getService(1, 9168, perfLogger.scope))
                            .getMarkerByKey(traceId);
                    if (routeMarker != null) {
                        routeMarker.setString("routeName", routeName);
                    }
                    // Attaches the prefetch timer to the logger's state only if that state still
                    // belongs to this trace. Locking on the state object keeps the id check and
                    // the assignment together against other code using the same state.
                    ScopedProvider2 scope = handler.injector;
                    PerfLogger4 traceLogger = (PerfLogger4) ServiceLocator2.getService(3, 25631, scope);
                    PrefetchTimer prefetchTimer = (PrefetchTimer) ServiceLocator2.getService(2, 25641, scope);
                    synchronized (traceLogger.state) {
                        TraceState state = traceLogger.state;
                        if (state.traceId == traceId) {
                            state.timer = prefetchTimer;
                        }
                    }
                    // Timestamps taken elsewhere are replayed onto this trace as one point per
                    // key, at each key's stored time, after the trace is flagged as using the
                    // express route.
                    Bundle expressRouteMarkers = routeInfo.bundle.getBundle("expressRoutePerfMarkers");
                    if (expressRouteMarkers != null) {
                        PerfMarker marker = ((MobileConfigProvider) ServiceLocator2.getService(1, 9168,
                                ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector)).scope))
                                .getMarkerByKey(traceId);
                        if (marker != null) {
                            marker.setBoolean("usedExpressRoute", true);
                        }
                        for (String key : expressRouteMarkers.keySet()) {
                            ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector))
                                    .markPointAt(traceId, key, expressRouteMarkers.getLong(key));
                        }
                    }
                    // Works on a bundle produced from routeInfo. The query parameters come from
                    // the original URI, not the stripped uri value stored above.
                    Bundle argsBundle = routeInfo.toBundle();
                    Bundle queryParams = new Bundle();
                    for (String name : parsedUri.getQueryParameterNames()) {
                        String queryParameter = parsedUri.getQueryParameter(name);
                        // Android's getQueryParameter returns the first decoded value for a name,
                        // so a parameter repeated in the URI contributes only its first
                        // occurrence.
                        if (queryParameter != null) {
                            queryParams.putString(name, queryParameter);
                        }
                    }
                    // Replace "<param>" placeholder values with the matching query parameter
                    Pattern placeholderPattern = Pattern.compile("^<(\\S+)>$");
                    // Example: argsBundle maps "id" to "<userId>" and the URI ends in
                    // "?userId=42". substring(1, length - 1) gives "userId", so "id" becomes "42".
                    // A placeholder with no matching parameter keeps its literal value, and
                    // non-string values are never touched.
                    for (String key : argsBundle.keySet()) {
                        Object value = argsBundle.get(key);
                        if (value instanceof String) {
                            String placeholder = (String) value;
                            if (placeholderPattern.matcher(placeholder).matches()) {
                                String replacement = queryParams.getString(placeholder.substring(1, placeholder.length() - 1));
                                if (replacement != null) {
                                    argsBundle.putString(key, replacement);
                                }
                            }
                        }
                    }
                    FragmentArgs resolvedArgs = FragmentArgs.of(argsBundle);
                    Intent intent = new Intent();
                    // Activity choice, where the first match wins: bridgeless with its gate on;
                    // otherwise transparent; otherwise immersive; otherwise, with the nav bar
                    // shown, a split on the search fields; otherwise, with the nav bar hidden, the
                    // plain ReactActivity.
                    boolean bridgeless = resolvedArgs.bundle.getBoolean("bridgeless");
                    boolean fabricEnabled = false;
                    if (bridgeless && ((GatekeeperStore2) ServiceLocator2.getService(5, 41690, handler.injector))
                            .isEnabled(290279659676644L)) {
                        intent.setComponent((ComponentName) handler.fragmentComponentProvider.get());
                        intent.putExtra("target_fragment", 774);
                    } else {
                        Object transparent = resolvedArgs.bundle.get("transparent");
                        // The route parser may store transparent as either a Boolean or a String,
                        // so both are read. A String counts as true only for "true", ignoring
                        // case, and an absent value or any other type means not transparent.
                        boolean isTransparent = transparent instanceof String
                                ? Boolean.valueOf((String) transparent).booleanValue()
                                : transparent instanceof Boolean ? ((Boolean) transparent).booleanValue() : false;
                        if (isTransparent) {
                            ComponentName componentName = resolvedArgs.bundle.getBoolean("transparent_dimmed_DEPRECATED")
                                    ? new ComponentName(context, DimmedTransparentReactActivity.class)
                                    : new ComponentName(context, TransparentReactActivity.class);
                            intent.setComponent(componentName);
                        } else if (resolvedArgs.bundle.getBoolean("is_immersive")) {
                            intent.setComponent((ComponentName) handler.fragmentComponentProvider.get());
                            // Immersive routes get the same fragment target as the plain nav-bar
                            // case, but the extra below marks that no title bar is present.
                            intent.putExtra("target_fragment", 158);
                            intent.putExtra("title_bar_is_present", false);
                        } else if (!resolvedArgs.bundle.getBoolean("hides_navigation_bar")) {
                            Object showSearchField = resolvedArgs.bundle.get("fb_showNavBarSearchField");
                            // Unlike transparent, a missing value defaults to true here. The
                            // search variant is therefore chosen whenever any of the four search
                            // fields is non-empty, unless the route turns the field off.
                            boolean searchFieldShown = showSearchField instanceof String
                                    ? Boolean.valueOf((String) showSearchField).booleanValue()
                                    : showSearchField instanceof Boolean ? ((Boolean) showSearchField).booleanValue() : true;
                            if (searchFieldShown
                                    && (!Strings.isNullOrEmpty(resolvedArgs.bundle.getString("search_context_placeholder_text", ""))
                                    || !Strings.isNullOrEmpty(resolvedArgs.bundle.getString("react_search_module"))
                                    || !Strings.isNullOrEmpty(resolvedArgs.bundle.getString("search_query"))
                                    || !Strings.isNullOrEmpty(resolvedArgs.bundle.getString("react_search_module_args")))) {
                                intent.setComponent((ComponentName) handler.fragmentComponentProvider.get());
                                intent.putExtra("target_fragment", 472);
                            } else {
                                intent.setComponent((ComponentName) handler.fragmentComponentProvider.get());
                                intent.putExtra("target_fragment", 158);
                            }
                        } else {
                            // Reached only when hides_navigation_bar is true.
                            intent.setComponent(new ComponentName(context, ReactActivity.class));
                        }
                    }
                    String transition = resolvedArgs.bundle.getString("transition");
                    if (transition != null && transition.equals("NO_ANIMATION")) {
                        // NO_ANIMATION is the only transition value acted on here; any transition
                        // value still travels to the activity inside the extras.
                        intent.putExtra("react_enter_animation", 0);
                    }
                    // An explicit fabric "true" is left alone; Boolean.parseBoolean reads a
                    // missing fabric value as false. Otherwise a rollout of "production" or "beta"
                    // reads its own gate, and any other rollout that is not "disabled" writes
                    // "false". Only when the rollout is absent or "disabled" does fabric_default
                    // fall back to a third gate.
                    String fabricRollout = resolvedArgs.bundle.getString("fabric_fullrollout", "disabled");
                    if (!Boolean.parseBoolean(resolvedArgs.bundle.getString("fabric")) && !"disabled".equals(fabricRollout)) {
                        if ("production".equals(fabricRollout)) {
                            fabricEnabled = ((GatekeeperStore2) ServiceLocator2.getService(5, 41690, handler.injector))
                                    .isEnabled(289493681775319L);
                        } else if ("beta".equals(fabricRollout)) {
                            fabricEnabled = ((GatekeeperStore2) ServiceLocator2.getService(5, 41690, handler.injector))
                                    .isEnabled(289493681840856L);
                        }
                        resolvedArgs.bundle.putString("fabric", Boolean.valueOf(fabricEnabled).toString());
                    } else if (!Boolean.parseBoolean(resolvedArgs.bundle.getString("fabric"))
                            && resolvedArgs.bundle.getBoolean("fabric_default")) {
                        String fabricDefault = Boolean.valueOf(((GatekeeperStore2) ServiceLocator2.getService(5, 41690, handler.injector))
                                .isEnabled(289493681644245L)).toString();
                        resolvedArgs.bundle.putString("fabric", fabricDefault);
                    }
                    intent.putExtras(resolvedArgs.toBundle());
                    // Only Intents built on this success path are recorded; the null return below
                    // records nothing.
                    handler.intentRecorder.record(intent);
                    ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector))
                            .markPointAt(traceId, "getIntentImpl_start", startTimestamp);
                    ((PerfLogger4) ServiceLocator2.getService(3, 25631, handler.injector))
                            .markPoint(traceId, "getIntentImpl_end");
                    // Both trace points use traceId, which is 0 when no trace was started or
                    // reused for these args.
                    return intent;
                }
            }
            return null;
        }
    }

    /**
     * Lazy singleton with double-checked locking. InitGuard.tryEnter receives the current instance
     * and decides whether to build one; when it returns null nothing is built here and the current
     * field value is returned. The finally block releases the guard even if the constructor
     * throws.
     */
    public static final OcFilterHandler getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (OcFilterHandler.class) {
                InitGuard guard = InitGuard.tryEnter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new OcFilterHandler(injectorContext.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns route arguments for uri. It returns null for a null context or uri, an empty route
     * table, an unusable path or an unmatched path. The express-route service is tried first, and
     * the JSON route table is consulted, and loaded on first use, only when that yields nothing.
     * The outer finally makes the closing Systrace call run on every return path.
     */
    private final FragmentArgs getRouteInfoFromUri(Context context, String uri) {
        Systrace.A01(8192L, "FbReactNavigationUriMap::getRouteInfoFromUri");
        try {
            if (context == null || uri == null) {
                return null;
            }
            FragmentArgs route = null;
            boolean useExpressRoute = true;
            // When this gate is on, the express route is used without checking whether it is
            // initialized. When it is off, the route must report that it is initialized and a
            // second gate must also be on.
            if (!((GatekeeperStore2) ServiceLocator2.getService(5, 41690, this.injector)).isEnabled(289515156415230L)) {
                ExpressRoute expressRoute = (ExpressRoute) ServiceLocator2.getService(0, 25615, this.injector);
                boolean isInitialized;
                // mIsInitialized is read under the express route's own lock, apart from this
                // object's monitor.
                synchronized (expressRoute) {
                    isInitialized = expressRoute.mIsInitialized;
                }
                useExpressRoute = isInitialized
                        && ((GatekeeperStore2) ServiceLocator2.getService(5, 41690, this.injector)).isEnabled(289515156480767L);
            }
            if (useExpressRoute) {
                ((QuickPerformanceLogger) ServiceLocator2.getService(6, 8690, this.injector)).markerStart(49545218);
                route = ((ExpressRoute) ServiceLocator2.getService(0, 25615, this.injector)).getRouteEntryParams(uri);
                if (route != null) {
                    ((QuickPerformanceLogger) ServiceLocator2.getService(6, 8690, this.injector))
                            .markerAnnotate(49545218, "routeName", route.bundle.getString("route_name"));
                }
                ((QuickPerformanceLogger) ServiceLocator2.getService(6, 8690, this.injector))
                        .markerEnd(49545218, route != null ? (short) 2 : (short) 3);
            }
            if (route != null) {
                return route;
            }
            // Synchronizing on this makes concurrent first callers load the table only once;
            // callers coming from getIntentImpl already hold this monitor.
            synchronized (this) {
                if (routesMap == null) {
                    Systrace.A01(8192L, "FbReactNavigationUriMap::initRoutesMap");
                    Map routes;
                    InputStream inputStream = null;
                    try {
                        // A downloaded route file is used when the updater returns one with a
                        // path; otherwise the copy in the app assets is read.
                        File routeMapFileLocation = ((BundleAutoUpdater) this.routeFileProvider.get())
                                .getRouteFile("react_native_routes.json");
                        if (routeMapFileLocation != null && routeMapFileLocation.getPath() != null) {
                            inputStream = new FileInputStream(routeMapFileLocation);
                        } else {
                            if (context == null) {
                                throw new IOException("Could not read FB4A_RN_ROUTES_ASSET from bundle: null context");
                            }
                            inputStream = context.getAssets().open("react_native_routes.json");
                        }
                        TranslationsHolder translationsHolder = this.translationsHolder;
                        // Titles and placeholder text are resolved through this reader as the
                        // table is parsed. Because the table loads once, it keeps whatever text
                        // the reader returned at load time.
                        FbReactTranslationsReader translation = translationsHolder.featureFlag.isEnabled()
                                ? (FbtTranslationsReader) ServiceLocator2.resolve(25645, translationsHolder.scope)
                                : new LocalizableJsonTranslations(context, translationsHolder.localeProvider.getLocale());
                        routes = new CompactMap<>();
                        JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
                        // The expected layout is a top-level array of route objects. Keys that are
                        // not recognized, at each object level parsed here, are passed over with
                        // skipValue, so extra fields in the file do not break parsing.
                        reader.beginArray();
                        while (reader.hasNext()) {
                            FragmentArgs props = new FragmentArgs();
                            reader.beginObject();
                            String uris = null;
                            while (reader.hasNext()) {
                                String str;
                                String name = reader.nextName();
                                if (name.equals("name")) {
                                    props.bundle.putString("route_name", reader.nextString());
                                } else if (name.equals("path")) {
                                    // Trims one leading and one trailing slash, so the keys match
                                    // the lookup normalization further down: "/groups/feed/"
                                    // becomes "groups/feed". Only a single slash is removed at
                                    // each end.
                                    uris = reader.nextString();
                                    if (uris != null) {
                                        if (uris.startsWith("/")) {
                                            uris = uris.substring(1, uris.length());
                                        }
                                        if (uris.endsWith("/")) {
                                            uris = uris.substring(0, uris.length() - 1);
                                        }
                                    }
                                } else if (name.equals("navigationOptions")) {
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        name = reader.nextName();
                                        if (name.equals("title")) {
                                            // The title is read through the translation reader
                                            // rather than as a raw string.
                                            props.bundle.putString("title", JsonValueReader.readTranslatable(reader, translation));
                                        } else if (name.equals("navigationBar")) {
                                            // Only the value "hidden" sets the flag. Any other
                                            // string leaves it absent, which getIntentImpl reads
                                            // as false.
                                            if (reader.nextString().equals("hidden")) {
                                                props.bundle.putBoolean("hides_navigation_bar", true);
                                            }
                                        } else if (name.equals("navBarTintColor")) {
                                            props.bundle.putInt("nav_bar_tint_color", reader.nextInt());
                                        } else if (name.equals("navBarTitleColor")) {
                                            props.bundle.putInt("nav_bar_title_color", reader.nextInt());
                                        } else if (name.equals("navTintColor")) {
                                            props.bundle.putInt("nav_tint_color", reader.nextInt());
                                        } else if (name.equals("transition")) {
                                            props.bundle.putString("transition", reader.nextString());
                                        } else if (name.equals("transparent")) {
                                            // A boolean is stored as is. A string matching
                                            // TOKEN_PATTERN is stored as a string, and any other
                                            // string is converted with Boolean.valueOf.
                                            JsonToken token = reader.peek();
                                            if (token == JsonToken.BOOLEAN) {
                                                props.bundle.putBoolean("transparent", reader.nextBoolean());
                                            }
                                            if (token == JsonToken.STRING) {
                                                str = reader.nextString();
                                                if (JsonValueReader.TOKEN_PATTERN.matcher(str).matches()) {
                                                    props.bundle.putString("transparent", str);
                                                } else {
                                                    props.bundle.putBoolean("transparent", Boolean.valueOf(str).booleanValue());
                                                }
                                            }
                                        } else if (name.equals("fabric")) {
                                            // Stored as the raw string; getIntentImpl later reads
                                            // it with Boolean.parseBoolean.
                                            props.bundle.putString("fabric", reader.nextString());
                                        } else if (name.equals("fabric_default")) {
                                            props.bundle.putBoolean("fabric_default", reader.nextBoolean());
                                        } else if (name.equals("fabric_fullrollout")) {
                                            props.bundle.putString("fabric_fullrollout", reader.nextString());
                                        } else if (name.equals("transparent_dimmed_DEPRECATED")) {
                                            props.bundle.putBoolean("transparent_dimmed_DEPRECATED", reader.nextBoolean());
                                        } else if (name.equals("perfLogger_ttiEventId")) {
                                            // The JSON key perfLogger_ttiEventId is stored under
                                            // the bundle key tti_event_id.
                                            props.bundle.putInt("tti_event_id", reader.nextInt());
                                        } else if (name.equals("perfLogger_ttrcConfig")) {
                                            Bundle perfBundle = new Bundle();
                                            // A non-numeric markerId drops the whole config. Steps
                                            // and queries that come after it are skipped, and the
                                            // bundle is not stored even if they were read before
                                            // it.
                                            boolean readingSuccess = true;
                                            reader.beginObject();
                                            while (reader.hasNext()) {
                                                str = reader.nextName();
                                                if (str.equals("markerId")) {
                                                    if (reader.peek() == JsonToken.NUMBER) {
                                                        perfBundle.putDouble("markerId", reader.nextDouble());
                                                    } else {
                                                        readingSuccess = false;
                                                        reader.skipValue();
                                                    }
                                                } else if (str.equals("steps") && readingSuccess) {
                                                    reader.beginArray();
                                                    ArrayList<String> stepsList = new ArrayList<>();
                                                    while (reader.hasNext()) {
                                                        stepsList.add(reader.nextString());
                                                    }
                                                    reader.endArray();
                                                    perfBundle.putStringArrayList("steps", stepsList);
                                                } else if (str.equals("queries") && readingSuccess) {
                                                    Bundle queries = new Bundle();
                                                    reader.beginObject();
                                                    while (reader.hasNext()) {
                                                        String queryName = reader.nextName();
                                                        // Query values are kept as doubles; getIntentImpl
                                                        // truncates each one to a long when it starts the
                                                        // trace.
                                                        queries.putDouble(queryName, reader.nextDouble());
                                                    }
                                                    reader.endObject();
                                                    perfBundle.putBundle("queries", queries);
                                                } else {
                                                    reader.skipValue();
                                                }
                                            }
                                            reader.endObject();
                                            if (readingSuccess) {
                                                props.bundle.putBundle("perfLogger_ttrcConfig", perfBundle);
                                            }
                                        } else if (name.equals("searchContext_customPlaceholderText")) {
                                            props.bundle.putString("search_context_placeholder_text", JsonValueReader.readTranslatable(reader, translation));
                                        } else if (name.equals("fb_showNavBarSearchField")) {
                                            JsonToken token = reader.peek();
                                            if (token == JsonToken.BOOLEAN) {
                                                props.bundle.putBoolean("fb_showNavBarSearchField", reader.nextBoolean());
                                            }
                                            if (token == JsonToken.STRING) {
                                                str = reader.nextString();
                                                if (JsonValueReader.TOKEN_PATTERN.matcher(str).matches()) {
                                                    props.bundle.putString("fb_showNavBarSearchField", str);
                                                } else {
                                                    props.bundle.putBoolean("fb_showNavBarSearchField", Boolean.valueOf(str).booleanValue());
                                                }
                                            }
                                        } else if (name.equals("searchContext_defaultQueryString")) {
                                            props.bundle.putString("search_query", reader.nextString());
                                        } else if (name.equals("searchContext_reactNativeSearchModule")) {
                                            props.bundle.putString("react_search_module", reader.nextString());
                                        } else if (name.equals("searchContext_reactNativeSearchModuleArgs")) {
                                            props.bundle.putString("react_search_module_args", reader.nextString());
                                        } else if (name.equals("orientation")) {
                                            String orientation = reader.nextString();
                                            // These values match Android's ActivityInfo
                                            // screen-orientation constants: 1 for portrait, 0 for
                                            // landscape, and -1 (unspecified) for any other
                                            // string.
                                            int requestedOrientation = -1;
                                            if (orientation.equals("PORTRAIT")) {
                                                requestedOrientation = 1;
                                            } else if (orientation.equals("LANDSCAPE")) {
                                                requestedOrientation = 0;
                                            }
                                            props.bundle.putInt("requested_orientation", requestedOrientation);
                                        } else if (name.equals("fb_analyticsExtras")) {
                                            // Only page_id and ref_type are kept. Being Strings,
                                            // they enter the bundle through the putSerializable
                                            // branch.
                                            reader.beginObject();
                                            Map<String, Object> readData = new HashMap<>();
                                            while (reader.hasNext()) {
                                                String key = reader.nextName();
                                                if (key.equals("page_id")) {
                                                    readData.put("page_id", reader.nextString());
                                                } else if (key.equals("ref_type")) {
                                                    readData.put("ref_type", reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                }
                                            }
                                            Bundle fragmentBundle = new Bundle();
                                            for (Map.Entry<String, Object> entry : readData.entrySet()) {
                                                Object entryValue = entry.getValue();
                                                if (entryValue instanceof Bundle) {
                                                    fragmentBundle.putBundle(entry.getKey(), (Bundle) entryValue);
                                                } else if (entryValue instanceof Serializable) {
                                                    fragmentBundle.putSerializable(entry.getKey(), (Serializable) entryValue);
                                                }
                                            }
                                            props.bundle.putBundle("fb_analyticsExtras", fragmentBundle);
                                            reader.endObject();
                                        } else if (name.equals("is_immersive")) {
                                            props.bundle.putBoolean("is_immersive", reader.nextBoolean());
                                        } else if (name.equals("bridgeless")) {
                                            props.bundle.putBoolean("bridgeless", reader.nextBoolean());
                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                } else if (name.equals("access")) {
                                    props.bundle.putString("access", reader.nextString());
                                } else if (name.equals("segments")) {
                                    ArrayList<SegmentParam> segments = new ArrayList<>();
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        // Segments with no id are dropped. mobileConfig is
                                        // optional and is passed as null when missing.
                                        reader.beginObject();
                                        Integer segmentId = null;
                                        // Reset for each segment, so one segment's mobileConfig
                                        // never carries over to the next.
                                        str = null;
                                        while (reader.hasNext()) {
                                            String nextName = reader.nextName();
                                            if (nextName.equals("id")) {
                                                segmentId = reader.nextInt();
                                            } else if (nextName.equals("mobileConfig")) {
                                                str = reader.nextString();
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endObject();
                                        if (segmentId != null) {
                                            segments.add(new SegmentParam(segmentId.intValue(), str));
                                        }
                                    }
                                    reader.endArray();
                                    // Stored as a parcelable list of SegmentParam under the bundle
                                    // key segments.
                                    props.bundle.putParcelableArrayList("segments", segments);
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                            // A route with no path is parsed but discarded. A later route with the
                            // same normalized path replaces the earlier one in the map.
                            if (uris != null) {
                                routes.put(uris, props.toBundle());
                            }
                        }
                        reader.endArray();
                    } catch (IOException e) {
                        this.errorReporter.softReport("FbReactNavigationUriMap", "Failed to load RN routes", e);
                        routes = new HashMap();
                    } finally {
                        StreamCloser.close(inputStream);
                    }
                    Systrace.A00(8192L);
                    // Assigned only after parsing finishes, so other callers never see a partly
                    // filled map.
                    routesMap = routes;
                }
            }
            if (routesMap.isEmpty()) {
                return null;
            }
            String path;
            if (uri != null) {
                Uri parsedUri = Uri.parse(uri.startsWith("/") ? uri.substring(1) : uri);
                path = parsedUri.getPath();
                String host = parsedUri.getHost();
                if (host != null) {
                    path = host + path;
                }
                if (path != null) {
                    if (path.endsWith("/")) {
                        path = path.substring(0, path.length() - 1);
                    }
                } else {
                    path = null;
                }
            } else {
                path = null;
            }
            if (path == null) {
                return null;
            }
            Bundle bundle = (Bundle) routesMap.get(path);
            if (bundle == null) {
                return null;
            }
            return FragmentArgs.of(bundle);
        } finally {
            Systrace.A00(8192L);
        }
    }

    /**
     * Builds a full URI for a route. The formatter output, produced with an empty argument, serves
     * both as the lookup key and as the suffix after the scheme. Exported routes get the public
     * scheme prefix; secure, private, unrecognized access values and unmatched routes all get the
     * internal one.
     */
    public final String getUriForRoute(Context context, StringFormatter formatter) {
        String scheme;
        FragmentArgs routeInfo = getRouteInfoFromUri(context, formatter.format(""));
        String routeName = formatter.format("");
        if (routeInfo != null) {
            // A route with no access entry counts as private.
            String access = routeInfo.bundle.getString("access", "private");
            // Unknown access values are treated as "private"
            if (!access.equals("exported") && !access.equals("secure") && !access.equals("private")) {
                access = "private";
            }
            if (access.equals("exported")) {
                scheme = "fb://";
            } else {
                scheme = "fbinternal://";
            }
        } else {
            // Only the part before the first "?" goes into the error, so query parameters stay out
            // of it: "groups/feed?x=1" is reported as "groups/feed".
            this.errorReporter.reportError("FbReactNavigationUriMap", "Unable to get route info for uri: " + routeName.split("\\?", 2)[0]);
            scheme = "fbinternal://";
        }
        return scheme + routeName;
    }
}
