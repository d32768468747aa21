/*
 * Instruments one map's loading for a funnel log and performance markers. onMapReady registers
 * render, style, failure and engine-update or bounds listeners on the map and decides whether
 * funnel logging stays on; logInitialPosition records the starting camera once and must run before
 * onCameraMoved logs anything; camera moves are then logged as zoom, rotate or other actions.
 * checkFullyLoaded ends the load marker once style, tiles and camera are all settled.
 */
package app.feed;

import android.os.Handler;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.maps.ttrc.FbMapboxTTRC;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;

public final class MapLoadTracker implements MarkerTarget, MapCameraCallback, ImageLoadObserver {
    public final Clock gestureMonitor;
    public final Handler mainHandler;
    public final MapLoadTileTracker tileTracker;
    public final FunnelLogger funnelLogger;
    public final QuickPerformanceLogger quickPerfLogger;

    public MapLoadState loadState = MapLoadState.UNKNOWN;
    /**
     * Taken from the static counter in the constructor, so trackers get 0, 1, 2 in creation order;
     * it keys every funnel and marker call.
     */
    public int instanceId;
    public static int sInstanceCount = 0;
    /**
     * Gate for onCameraMoved: each move sets it to 8, and a move that finds it above zero is not
     * logged.
     */
    public int pendingAction = 0;
    public final GestureCallback sceneListener = new TrackerGestureCallback(this);
    public final MapTrackerListener trackerListener = new MapTrackerListener(this);
    /**
     * Cleared by onMapReady when logging is not allowed; logAnnotation checks it, the other funnel
     * calls do not.
     */
    public boolean loggingEnabled = true;
    public LocationSource rendererState;
    public Runnable onRenderedCallback;

    @Override
    public final void onMapReady(LocationSource mapState) {
        boolean loggingAllowed;
        final MapStateSnapshot snapshot = mapState.getSnapshot();
        final PrimaryState primary = snapshot.primary;
        // The primary state decides when present; otherwise the control state must exist, or
        // onMapReady throws IllegalStateException before registering anything.
        if (primary != null) {
            loggingAllowed = primary.enabled;
        } else {
            final ControlState control = snapshot.control;
            if (control == null) {
                throw new IllegalStateException();
            }
            loggingAllowed = control.enabled;
        }

        // Surfaces listed in locationTagSet, such as "findwifi_location", cancel the funnel just
        // like disallowed logging.
        if (!loggingAllowed || locationTagSet.contains(surface)) {
            funnelLogger.cancelFunnel(AnalyticsEvent7.MAPS_FUNNEL, instanceId);
            loggingEnabled = false;
        }

        rendererState = mapState;
        // Only one source of map updates is listened to: the engine if present, otherwise the
        // bounds source.
        if (mapState.engine != null) {
            mapState.engine.updateListeners.add(new EngineUpdateListener(mapState, this));
        } else if (mapState.boundsSource != null) {
            mapState.boundsSource.addListener(new BoundsChangedListener(mapState, this));
        }
        if (rendererState.mapView != null) {
            final MapViewHolder mapView = rendererState.mapView;
            mapView.listenerRegistry.renderListeners.add(new MapRenderedListener(this));
            mapView.listenerRegistry.styleListeners.add(new StyleLoadedListener(this));
            mapView.listenerRegistry.failureListeners.add(new MapLoadFailureListener(this));
        } else {
            // Without a map view no render, style or failure callbacks exist, so the shared trace
            // is failed at once.
            FbMapboxTTRC.fail("no map to instrument");
        }

        // Posted at the front of the main queue so it runs ahead of work already queued.
        mainHandler.postAtFrontOfQueue(
                new MapReadyRunnable(this, mapState));
    }

    /**
     * Adds a key=value tag, e.g. key "zoom" and value "12" give "zoom=12"; a no-op once
     * loggingEnabled is false.
     */
    public static final void logAnnotation(MapLoadTracker tracker, String key, String value) {
        if (tracker.loggingEnabled) {
            tracker.funnelLogger.addTag(
                    AnalyticsEvent7.MAPS_FUNNEL,
                    tracker.instanceId,
                    new StringBuilder().append(key).append("=").append(value).toString());
        }
    }

    public boolean cameraSettled;

    @Override
    public final void onFirstTileLoaded() {
        funnelLogger.appendAction(AnalyticsEvent7.MAPS_FUNNEL, instanceId, "first_tile_loaded");
    }

    @Override
    public final void onCameraMoved(String reason) {
        // Nothing is logged until logInitialPosition has run.
        if (initialPositionLogged) {
            final int layerPendingActionCount = pendingAction;
            pendingAction = 8;
            if (layerPendingActionCount > 0) {
                return;
            }
            if (reason == null) {
                return;
            }
            // Float.MIN_VALUE marks that no zoom was read; zoom is read only for zoom and rotate
            // moves that have a camera position.
            float currentZoom = Float.MIN_VALUE;
            if (reason.equals("zoom") || reason.equals("rotate")) {
                if (rendererState.getCameraPosition() != null) {
                    currentZoom = rendererState.getCameraPosition().A02;
                }
            }
            // The gesture listener is registered for every move that passes the gates, even one
            // that ends up logging nothing.
            gestureMonitor.register(sceneListener);
            if (reason.equals("zoom") && currentZoom != Float.MIN_VALUE) {
                if (currentZoom != lastZoom) {
                    // E.g. lastZoom 10 and current 12 give zoom_in; an unchanged zoom logs nothing
                    // and keeps lastZoom.
                    final String zoomAction = currentZoom > lastZoom ? "zoom_in" : "zoom_out";
                    AnalyticsParams analytics = AnalyticsParams.create();
                    analytics.values.put("zoom", currentZoom);

                    funnelLogger.appendActionWithTagAndPayload(
                            AnalyticsEvent7.MAPS_FUNNEL, instanceId, zoomAction, "is_interactive", analytics);
                    lastZoom = currentZoom;

                }
            } else if (reason.equals("rotate") && currentZoom != Float.MIN_VALUE) {
                AnalyticsParams analytics = AnalyticsParams.create();
                analytics.values.put("zoom", currentZoom);
                funnelLogger.appendActionWithTagAndPayload(AnalyticsEvent7.MAPS_FUNNEL, instanceId, reason, "is_interactive", analytics);
                lastZoom = currentZoom;

            } else if (!reason.equals("zoom") && !reason.equals("rotate")) {
                funnelLogger.appendActionWithTag(AnalyticsEvent7.MAPS_FUNNEL, instanceId, reason, "is_interactive");
            }
        }
    }

    public boolean styleLoaded;
    public boolean tilesLoaded;
    public MapSource renderer;
    public String surface;
    public MapContainerView mapOptions;

    /**
     * Logs map_fully_loaded and ends marker 19136523 once all three load flags are set.
     */
    public static void checkFullyLoaded(MapLoadTracker tracker) {
        if (tracker.styleLoaded && tracker.tilesLoaded && tracker.cameraSettled) {
            tracker.funnelLogger.appendAction(AnalyticsEvent7.MAPS_FUNNEL, tracker.instanceId, "map_fully_loaded");
            tracker.markerEnd(19136523);
        }
    }

    @Override
    public final void markerStart(int marker){
        quickPerfLogger.markerStart(marker, instanceId);
        // String.valueOf turns a null renderer into "null"; surface is passed as it stands.
        quickPerfLogger.markerAnnotate(marker, instanceId, "surface", surface);
        quickPerfLogger.markerAnnotate(marker, instanceId, "renderer", String.valueOf(renderer));
    }

    @Override
    public final void markerEnd(int marker){
        quickPerfLogger.markerEnd(marker, instanceId, (short) 2);
    }

    /**
     * Static and shared by all trackers; each constructor call adds its one tag to this list and
     * to homeTagSet.
     */
    public static final IndexedList locationTagSet = new IndexedList();

    public static final IndexedList homeTagSet = new IndexedList();

    public MapLoadTracker(
            InjectorContext injector, PerfMarkerRegistry markerRegistry, GatekeeperStore gkStore, ErrorReporter2 errorReporter) {
        funnelLogger = FunnelLogger.getInstance(injector);
        gestureMonitor = GestureMonitorModule.get(injector);
        quickPerfLogger = PerformanceLoggerFactory.get(injector);
        mainHandler = MainHandlerModule.provideMainHandler();
        tileTracker = new MapLoadTileTracker();
        // Post-increment: the first tracker gets 0 and leaves the counter at 1.
        instanceId = sInstanceCount++;

        locationTagSet.addAll(Collections.singletonList("findwifi_location"));

        homeTagSet.addAll(Collections.singletonList("socal_home"));
        // the shared TTRC instance is created by the first tracker only
        synchronized (FbMapboxTTRC.class) {
            if (FbMapboxTTRC.sInstance == null) {
                FbMapboxTTRC.sInstance = new FbMapboxTTRC(markerRegistry, gkStore, errorReporter);
            }
        }
    }

    public float lastZoom;
    public boolean initialPositionLogged;

    public final void logInitialPosition(CameraPosition initialPosition) {
        // Runs once per tracker; later calls return before logging.
        if (initialPositionLogged) {
            return;
        }
        initialPositionLogged = true;

        funnelLogger.addTag(
                AnalyticsEvent7.MAPS_FUNNEL,
                instanceId,
                new StringBuilder("initial_position_latitude").append("=").append(
                        initialPosition.A03.A00)
                        .toString());

        funnelLogger.addTag(
                AnalyticsEvent7.MAPS_FUNNEL,
                instanceId,
                new StringBuilder("initial_position_longitude").append("=").append(
                        initialPosition.A03.A01)
                        .toString());

        funnelLogger.addTag(
                AnalyticsEvent7.MAPS_FUNNEL,
                instanceId,
                new StringBuilder("initial_zoom").append("=").append(initialPosition.A02)
                        .toString());

        // Seeds lastZoom so the first zoom move is compared with the initial zoom, e.g. 11 to 13
        // logs zoom_in.
        lastZoom = initialPosition.A02;
    }
}
