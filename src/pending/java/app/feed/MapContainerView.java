/*
 * Hosts a single map view, either the Facebook MapView or a MapboxOverlayView, picked from the map
 * source in MapOptions. Options must be set before onCreate, which builds the view, adds it as a
 * child and replays callbacks queued by whenMapReady. The lifecycle methods act on whichever view
 * exists and often do nothing for the Facebook view. onSaveInstanceState writes the source and
 * view state that a later onCreate reads back from the same Bundle.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.facebook.android.maps.MapView;
import com.facebook.lasso.R;
import com.facebook.maps.delegate.MapOptions;
import com.facebook.maps.mapbox.FbMapboxMapOptions;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.maps.widgets.CompassView;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.Queue;

public class MapContainerView extends FrameLayout {
    /**
     * Must be non-null before onCreate, which throws otherwise, and before onSaveInstanceState,
     * which reads its source. It comes from a constructor, from XML attributes or from
     * setMapOptions. onCreate may overwrite its source with the saved one.
     */
    public MapOptions mapOptions;

    /**
     * Optional hook consulted first by onInterceptTouchEvent; while it is null this container
     * never intercepts touches.
     */
    @Nullable
    public OnInterceptTouchEventListener onInterceptTouchEventListener;
    /**
     * Holds callbacks that whenMapReady receives before any map view exists; onCreate drains them
     * in first-in, first-out order once a view is built.
     */
    public final Queue pendingMapCallbacks;

    /**
     * onCreate builds only one of this field and mapboxMapView, and only when both are null. Most
     * methods check this field first and fall back to the Mapbox view.
     */
    @Nullable
    public MapView facebookMapView;

    @Nullable
    public MapboxOverlayView mapboxMapView;

    /**
     * Launcher to put on the overlay. MapOverlayInitializer copies it in when the map becomes
     * ready, and setMapReporterLauncher copies it in if the overlay already exists.
     */
    @Nullable
    public MapReporterLauncher mapReporterLauncher;

    /**
     * Created by MapOverlayInitializer when the Facebook map is ready; it is null until that
     * happens.
     */
    @Nullable
    public MapOverlay overlay;

    /**
     * Cached camera source that MapCameraStateListener reuses while it wraps the same FacebookMap.
     */
    @Nullable
    public LocationSource mapCameraState;

    /**
     * Returns true only when the Facebook view exists and is VISIBLE (0).
     */
    @Override
    public final boolean isEnabled() {
        View view = this.facebookMapView;
        if (view != null && view.getVisibility() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Enabling sets VISIBLE (0) and disabling sets GONE (8). The change goes to the Facebook view
     * if it exists, otherwise to the Mapbox view, and nothing happens when neither exists.
     */
    @Override
    public void setEnabled(boolean z) {
        boolean z2 = z;
        if (z2) {
            MapView facebookMapView = this.facebookMapView;
            if (facebookMapView != null) {
                facebookMapView.setVisibility(0);
            } else {
                MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
                if (mapboxOverlayView != null) {
                    mapboxOverlayView.setVisibility(0);
                }
            }
        } else {
            MapView facebookMapView2 = this.facebookMapView;
            if (facebookMapView2 != null) {
                facebookMapView2.setVisibility(8);
            } else {
                MapboxOverlayView mapboxOverlayView2 = this.mapboxMapView;
                if (mapboxOverlayView2 != null) {
                    mapboxOverlayView2.setVisibility(8);
                }
            }
        }
    }

    /**
     * Builds a MapOverlay for the ready map from the MapBuildOptions held in mapOptions, a new
     * MapReporterLauncher for this context, and the filled info icon. MapOverlayInitializer then
     * swaps in the container's own launcher if one was set.
     */
    public MapOverlay createOverlay(FacebookMap newMap) {
        Context context = getContext();
        MapBuildOptions mapBuildOptions = this.mapOptions.A03;
        Drawable infoDrawable = context.getDrawable(R.drawable.fb_ic_info_circle_filled_16);
        MapReporterLauncher mapReporterLauncher = new MapReporterLauncher(context);
        return new MapOverlay(newMap, mapBuildOptions, mapReporterLauncher, infoDrawable);
    }

    // Runs the callback once a map view exists; before that it is queued.
    public final void whenMapReady(MapCameraCallback mapCameraCallback) {
        // The Facebook view gets the callback wrapped in a MapCameraStateListener. The Mapbox view
        // gets it wrapped in a MapLoadedCallback through runWhenMapReady.
        if (this.facebookMapView != null) {
            this.facebookMapView.A0J(new MapCameraStateListener(this, mapCameraCallback));
            return;
        }
        if (this.mapboxMapView != null) {
            this.mapboxMapView.runWhenMapReady(new MapLoadedCallback(this, mapCameraCallback));
            return;
        }
        // Queued callbacks run only when onCreate replays them; they wait here until onCreate is
        // called.
        Queue queue = this.pendingMapCallbacks;
        queue.add(mapCameraCallback);
    }

    /**
     * Builds or reuses the map view, restores its saved state, attaches it and replays pending
     * callbacks. Call it after options are set.
     */
    public void onCreate(@Nullable Bundle bundle) {
        int i;
        if (this.mapOptions == null) {
            throw new IllegalStateException("Need to set map options");
        }
        // Restore the map source saved by onSaveInstanceState.
        if (this.mapOptions.A05 == MapSource.UNKNOWN) {
            // Restoration applies only while the configured source is UNKNOWN, so an explicit
            // source beats the saved one. For example, options set to UNKNOWN plus a Bundle
            // holding "mapbox" give MAPBOX, while options set to FACEBOOK ignore the Bundle.
            if (!(bundle == null)) {
                this.mapOptions.A05 = MapSource.fromString(bundle.getString("state_map_source", MapSource.UNKNOWN.toString()));
            }
        }
        // Stays null when a view already existed, so that a repeated onCreate does not add the
        // same child twice.
        FrameLayout container = null;
        if (this.facebookMapView == null && this.mapboxMapView == null) {
            // UNKNOWN falls back to the Facebook view. Branch 0 builds the Facebook view and
            // branch 1 builds the Mapbox view.
            if (this.mapOptions.A05 == MapSource.FACEBOOK || this.mapOptions.A05 == MapSource.UNKNOWN) {
                i = 0;
            } else {
                i = this.mapOptions.A05 == MapSource.MAPBOX ? 1 : 2147483647;
            }
            switch (i) {
                case 0:
                    Context context = getContext();
                    MapViewOptions mapViewOptions = null;
                    if (this.mapOptions != null) {
                        // Copies the camera, gesture, zoom range, map type and compass options
                        // field by field into the Facebook view's options.
                        mapViewOptions = new MapViewOptions();
                        mapViewOptions.camera = this.mapOptions.A04;
                        mapViewOptions.zoomControlsEnabled = this.mapOptions.A09;
                        mapViewOptions.mapType = this.mapOptions.A02;
                        mapViewOptions.rotateGesturesEnabled = this.mapOptions.A0C;
                        mapViewOptions.scrollGesturesEnabled = this.mapOptions.A0D;
                        mapViewOptions.tiltGesturesEnabled = this.mapOptions.A0E;
                        mapViewOptions.liteModeEnabled = this.mapOptions.A0F;
                        mapViewOptions.zOrderOnTop = this.mapOptions.A0G;
                        mapViewOptions.zoomGesturesEnabled = this.mapOptions.A0H;
                        mapViewOptions.minZoom = this.mapOptions.A00;
                        mapViewOptions.maxZoom = this.mapOptions.A01;
                        mapViewOptions.compassEnabled = this.mapOptions.A08;
                    }
                    this.facebookMapView = new MapView(context, mapViewOptions);
                    container = this.facebookMapView;
                    break;
                case 1:
                    Context context2 = getContext();
                    FbMapboxMapOptions fbMapboxMapOptions = null;
                    if (this.mapOptions != null) {
                        // The Mapbox view accepts only map type 1 and rejects lite mode or
                        // z-order-on-top, which are the fields the Facebook branch copies into
                        // mapType, liteModeEnabled and zOrderOnTop. Any other setting throws
                        // UnsupportedOperationException before a view is built.
                        if (this.mapOptions.A02 != 1 || this.mapOptions.A0F || this.mapOptions.A0G) {
                            throw new UnsupportedOperationException("t21835936");
                        }
                        fbMapboxMapOptions = new FbMapboxMapOptions();
                        fbMapboxMapOptions.A00 = this.mapOptions.A07;
                        fbMapboxMapOptions.A01 = this.mapOptions.A08;
                        fbMapboxMapOptions.A02 = this.mapOptions.A0A;
                        // The converter normalizes the bearing and clamps the tilt before Mapbox
                        // receives the camera.
                        fbMapboxMapOptions.A09 = MapCoordinateConverter.toMapboxCameraPosition(this.mapOptions.A04);
                        fbMapboxMapOptions.A0D = this.mapOptions.A09;
                        fbMapboxMapOptions.A0M = this.mapOptions.A0D;
                        fbMapboxMapOptions.A0L = this.mapOptions.A0C;
                        fbMapboxMapOptions.A0O = this.mapOptions.A0E;
                        fbMapboxMapOptions.A0R = this.mapOptions.A0H;
                        fbMapboxMapOptions.A0J = this.mapOptions.A0B;
                        ((MapboxMapOptions) fbMapboxMapOptions).A00 = this.mapOptions.A00;
                        ((MapboxMapOptions) fbMapboxMapOptions).A01 = this.mapOptions.A01;
                    }
                    // The Mapbox view also receives the MapBuildOptions that createOverlay uses on
                    // the Facebook path.
                    this.mapboxMapView = new MapboxOverlayView(context2, fbMapboxMapOptions, this.mapOptions.A03);
                    container = this.mapboxMapView;
                    break;
                default:
                    throw new IllegalStateException("Expected a Facebook map view");
            }
        }
        // On the Facebook path, the saved Bundle goes to the view, and a MapOverlayInitializer is
        // registered to add the overlay once the map is ready.
        if (this.facebookMapView != null) {
            this.facebookMapView.A0H(bundle);
            this.facebookMapView.A0J(new MapOverlayInitializer(this));
        } else if (this.mapboxMapView == null) {
            throw new MapLibrarySelectorMissingException();
        } else if (bundle != null && bundle.getBoolean("mapbox_savedState")) {
            this.mapboxMapView.savedState = bundle;
        }
        // Only a view built in this call is added, so an existing child is never added again.
        if (container != null) {
            addView(container);
        }
        // MapInitCallback is registered ahead of the replayed callbacks.
        whenMapReady(new MapInitCallback(this));
        // A view exists by this point, so whenMapReady forwards each polled callback instead of
        // queueing it again; that is why this loop drains the queue and ends.
        while (!this.pendingMapCallbacks.isEmpty()) {
            whenMapReady((MapCameraCallback) this.pendingMapCallbacks.poll());
        }
    }

    /**
     * The Facebook view's A0E is called. The Mapbox native view is told only while it exists, the
     * controller state is set and destroyed is false, so the call is ignored after onDestroy.
     */
    @CallSuper
    public final void onLowMemory() {
        MapView facebookMapView = this.facebookMapView;
        if (facebookMapView != null) {
            facebookMapView.A0E();
        } else {
            MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
            if (mapboxOverlayView != null) {
                NativeMapView nativeMapView = mapboxOverlayView.nativeMapView;
                if (nativeMapView != null && mapboxOverlayView.controllerState != null && !mapboxOverlayView.destroyed) {
                    nativeMapView.onLowMemory();
                }
            }
        }
    }

    /**
     * Only the Mapbox view is torn down here; with a Facebook view the method returns at once.
     */
    @CallSuper
    public void onDestroy() {
        if (this.facebookMapView != null) {
            return;
        }
        MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
        if (mapboxOverlayView != null) {
            // Marking the view destroyed first makes a later onLowMemory skip the native view.
            mapboxOverlayView.destroyed = true;
            // Empties every map change listener list, so no camera, render, loading or style
            // callback reaches old listeners.
            MapChangeListeners mapChangeListeners = mapboxOverlayView.mapChangeListeners;
            mapChangeListeners.cameraDidChangeListeners.clear();
            mapChangeListeners.cameraIsChangingListeners.clear();
            mapChangeListeners.cameraWillChangeListeners.clear();
            mapChangeListeners.styleImageMissingListeners.clear();
            mapChangeListeners.willStartRenderingFrameListeners.clear();
            mapChangeListeners.didFailLoadingMapListeners.clear();
            mapChangeListeners.canRemoveUnusedStyleImageListeners.clear();
            mapChangeListeners.willStartRenderingMapListeners.clear();
            mapChangeListeners.didBecomeIdleListeners.clear();
            mapChangeListeners.didFinishRenderingMapListeners.clear();
            mapChangeListeners.didFinishLoadingMapListeners.clear();
            mapChangeListeners.didFinishRenderingFrameListeners.clear();
            mapChangeListeners.didFinishLoadingStyleListeners.clear();
            mapChangeListeners.sourceChangedListeners.clear();
            mapChangeListeners.willStartLoadingMapListeners.clear();
            // The event dispatcher drops its own listeners and unregisters itself from the six
            // change lists it joined.
            MapEventDispatcher eventDispatcher = mapboxOverlayView.eventDispatcher;
            eventDispatcher.listeners.clear();
            eventDispatcher.mapView.mapChangeListeners.didFinishRenderingFrameListeners.remove(eventDispatcher);
            eventDispatcher.mapView.mapChangeListeners.willStartRenderingMapListeners.remove(eventDispatcher);
            eventDispatcher.mapView.mapChangeListeners.willStartRenderingFrameListeners.remove(eventDispatcher);
            eventDispatcher.mapView.mapChangeListeners.cameraIsChangingListeners.remove(eventDispatcher);
            eventDispatcher.mapView.mapChangeListeners.cameraWillChangeListeners.remove(eventDispatcher);
            eventDispatcher.mapView.mapChangeListeners.didFailLoadingMapListeners.remove(eventDispatcher);
            // The render observer leaves the rendering-start list it joined.
            MapRenderObserver renderObserver = mapboxOverlayView.renderObserver;
            renderObserver.mapView.mapChangeListeners.willStartRenderingMapListeners.remove(renderObserver);
            CompassView compassView = mapboxOverlayView.compassView;
            if (compassView != null) {
                compassView.A02();
            }
            // When a controller state exists, its tracker is stopped. Passing null to
            // removeCallbacksAndMessages removes every pending post on the camera handler, and the
            // task and listener lists are then emptied.
            MapControllerState mapControllerState = mapboxOverlayView.controllerState;
            if (mapControllerState != null) {
                MapTracker tracker = mapControllerState.tracker;
                if (tracker != null) {
                    tracker.stop();
                }
                CameraCallbackRegistry cameraCallbacks = mapControllerState.cameraCallbacks;
                cameraCallbacks.handler.removeCallbacksAndMessages(null);
                cameraCallbacks.pendingTasks.clear();
                cameraCallbacks.trackingListeners.clear();
                cameraCallbacks.movingListeners.clear();
                cameraCallbacks.movedListeners.clear();
            }
            // The native view is destroyed and the field nulled, so onLowMemory and later checks
            // see no native map. The renderer is shut down last.
            NativeMapView nativeMapView = mapboxOverlayView.nativeMapView;
            if (nativeMapView != null) {
                nativeMapView.destroy();
                mapboxOverlayView.nativeMapView = null;
            }
            MapRenderer mapRenderer = mapboxOverlayView.mapRenderer;
            if (mapRenderer != null) {
                mapRenderer.onDestroy();
            }
        }
    }

    /**
     * Only the listener decides. Returning true means this container takes the rest of the gesture
     * from its child; with no listener, or a false answer, the touch goes on to the map view.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        OnInterceptTouchEventListener listener = this.onInterceptTouchEventListener;
        if (listener != null && listener.onInterceptTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @CallSuper
    public void onStart() {
        if (this.facebookMapView != null) {
            return;
        }
        MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
    }

    /**
     * Has no effect on either map view; overrides must call super.
     */
    @CallSuper
    public void onResume() {
        if (this.facebookMapView != null) {
            return;
        }
        MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
    }

    /**
     * Empty hook; overrides must call super.
     */
    @CallSuper
    public void onPause() {
    }

    /**
     * Stops only the Mapbox view; with a Facebook view it returns at once.
     */
    @CallSuper
    public void onStop() {
        Dialog dialog;
        if (this.facebookMapView != null) {
            return;
        }
        MapboxOverlayView mapboxOverlayView = this.mapboxMapView;
        if (mapboxOverlayView != null) {
            // Dismisses the dialog held by the dialog controller's click handler, but only if that
            // dialog is currently showing.
            if (mapboxOverlayView.dialogController != null) {
                ClickHandler clickHandler = mapboxOverlayView.dialogController.clickHandler;
                dialog = clickHandler.dialog;
                if (dialog != null && dialog.isShowing()) {
                    clickHandler.dialog.dismiss();
                }
            }
            // With a controller state, the lifecycle dispatcher is told to stop, and the map
            // component is stopped and marked not started. The renderer is stopped whether or not
            // that state exists.
            if (mapboxOverlayView.controllerState != null) {
                mapboxOverlayView.lifecycleDispatcher.onStop();
                MapComponent component = mapboxOverlayView.controllerState.component;
                MapComponent.stop(component);
                component.started = false;
            }
            if (mapboxOverlayView.mapRenderer != null) {
                mapboxOverlayView.mapRenderer.onStop();
            }
        }
    }

    /**
     * Always saves the source string first; onCreate parses it back with MapSource.fromString. A
     * Facebook view then adds its own state through A0I. A Mapbox view without controller state
     * saves nothing more, so the next onCreate does not hand it the Bundle.
     */
    @CallSuper
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("state_map_source", this.mapOptions.A05.toString());
        if (this.facebookMapView != null) {
            this.facebookMapView.A0I(outState);
        } else if (this.mapboxMapView == null || this.mapboxMapView.controllerState == null) {
        } else {
            // This flag tells onCreate to give the whole Bundle to the Mapbox view as savedState.
            outState.putBoolean("mapbox_savedState", true);
            MapControllerState mapControllerState = this.mapboxMapView.controllerState;
            // The camera position is computed once and cached.
            if (mapControllerState.cameraState.cameraPosition == null) {
                mapControllerState.cameraState.cameraPosition = mapControllerState.cameraState.computeCameraPosition();
            }
            outState.putParcelable("mapbox_cameraPosition", mapControllerState.cameraState.cameraPosition);
            outState.putBoolean("mapbox_debugActive", mapControllerState.debugActive);
            ControlState controlState = mapControllerState.controlState;
            // Saves each gesture and animation switch, plus the zoom rate, under its own key.
            outState.putBoolean("mapbox_zoomEnabled", controlState.zoomEnabled);
            outState.putBoolean("mapbox_scrollEnabled", controlState.scrollEnabled);
            outState.putBoolean("mapbox_rotateEnabled", controlState.rotateEnabled);
            outState.putBoolean("mapbox_tiltEnabled", controlState.tiltEnabled);
            outState.putBoolean("mapbox_doubleTapEnabled", controlState.doubleTapEnabled);
            outState.putBoolean("mapbox_scaleAnimationEnabled", controlState.scaleAnimationEnabled);
            outState.putBoolean("mapbox_rotateAnimationEnabled", controlState.rotateAnimationEnabled);
            outState.putBoolean("mapbox_flingAnimationEnabled", controlState.flingAnimationEnabled);
            outState.putBoolean("mapbox_increaseRotateThreshold", controlState.increaseRotateThreshold);
            outState.putBoolean("mapbox_increaseScaleThreshold", controlState.increaseScaleThreshold);
            outState.putBoolean("mapbox_quickZoom", controlState.quickZoom);
            outState.putFloat("mapbox_zoomRate", controlState.zoomRate);
            outState.putBoolean("mapbox_compassEnabled", controlState.compassView.isEnabled());
            outState.putInt("mapbox_compassGravity", ((FrameLayout.LayoutParams) controlState.compassView.getLayoutParams()).gravity);
            // Margin arrays are indexed as left 0, top 1, right 2, bottom 3, so the compass bottom
            // margin reads index 3 and its right margin reads index 2.
            outState.putInt("mapbox_compassMarginLeft", controlState.compassMargins[0]);
            outState.putInt("mapbox_compassMarginTop", controlState.compassMargins[1]);
            outState.putInt("mapbox_compassMarginBottom", controlState.compassMargins[3]);
            outState.putInt("mapbox_compassMarginRight", controlState.compassMargins[2]);
            outState.putBoolean("mapbox_compassFade", controlState.compassView.A03);
            // The compass drawable is stored as PNG bytes. PNG is lossless, so the quality value
            // 100 has no effect. A null array is stored when there is no drawable or it cannot be
            // turned into a bitmap.
            Drawable drawable = controlState.compassView.getDrawable();
            byte[] bArr = null;
            if (drawable != null) {
                Bitmap bitmap = DrawableConverter.toBitmap(drawable);
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    bArr = byteArrayOutputStream.toByteArray();
                }
            }
            outState.putByteArray("mapbox_compassImage", bArr);
            outState.putInt("mapbox_logoGravity", ((FrameLayout.LayoutParams) controlState.logoView.getLayoutParams()).gravity);
            outState.putInt("mapbox_logoMarginLeft", controlState.logoMargins[0]);
            outState.putInt("mapbox_logoMarginTop", controlState.logoMargins[1]);
            outState.putInt("mapbox_logoMarginRight", controlState.logoMargins[2]);
            outState.putInt("mapbox_logoMarginBottom", controlState.logoMargins[3]);
            // The logo counts as enabled only when its view is VISIBLE (0); INVISIBLE and GONE
            // both save false.
            boolean z = false;
            if (controlState.logoView.getVisibility() == 0) {
                z = true;
            }
            outState.putBoolean("mapbox_logoEnabled", z);
            // Attribution gravity, margins and visibility are saved the same way as for the logo.
            outState.putInt("mapbox_attrGravity", ((FrameLayout.LayoutParams) controlState.attributionView.getLayoutParams()).gravity);
            outState.putInt("mapbox_attrMarginLeft", controlState.attributionMargins[0]);
            outState.putInt("mapbox_attrMarginTop", controlState.attributionMargins[1]);
            outState.putInt("mapbox_attrMarginRight", controlState.attributionMargins[2]);
            outState.putInt("mapbox_atrrMarginBottom", controlState.attributionMargins[3]);
            outState.putBoolean("mapbox_atrrEnabled", controlState.attributionView.getVisibility() == 0);
            outState.putBoolean("mapbox_deselectMarkerOnTap", controlState.deselectMarkerOnTap);
            outState.putParcelable("mapbox_userFocalPoint", controlState.userFocalPoint);
        }
    }

    /**
     * Starts with null options, so setMapOptions must be called before onCreate.
     */
    public MapContainerView(Context context) {
        this(context, (MapOptions) null);
    }

    /**
     * Reads options from the XML attributes through MapOptions.A00. It creates its own pending
     * queue, because the field is final and this constructor does not delegate.
     */
    public MapContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingMapCallbacks = new LinkedList();
        this.mapOptions = MapOptions.A00(attributeSet);
    }

    /**
     * Takes the options as given, which may be null; it also creates the pending queue, because
     * this path does not share the other constructor.
     */
    public MapContainerView(Context context, MapOptions mapOptions2) {
        super(context);
        this.pendingMapCallbacks = new LinkedList();
        this.mapOptions = mapOptions2;
    }

    public MapView getFacebookMapView() {
        return this.facebookMapView;
    }

    public MapboxOverlayView getMapboxMapView() {
        return this.mapboxMapView;
    }

    /**
     * Also updates an existing overlay, so passing null clears the overlay's launcher.
     * MapOverlayInitializer, by contrast, keeps the overlay's own launcher when this field is
     * null.
     */
    public void setMapReporterLauncher(@Nullable MapReporterLauncher mapReporterLauncher2) {
        this.mapReporterLauncher = mapReporterLauncher2;
        if (this.overlay != null) {
            this.overlay.reporterLauncher = this.mapReporterLauncher;
        }
    }

    /**
     * Goes through whenMapReady, so before onCreate the callback is queued. Each call adds another
     * callback instead of replacing the earlier one, even when the listener is null.
     */
    public void setOnFirstTileLoadedCallback(@Nullable FirstTileLoadedListener firstTileLoadedListener) {
        whenMapReady(new FirstTileCallback(this, firstTileLoadedListener));
    }

    public void setOnInterceptTouchEventListener(@Nullable OnInterceptTouchEventListener onInterceptTouchEventListener2) {
        this.onInterceptTouchEventListener = onInterceptTouchEventListener2;
    }

    /**
     * Affects view creation only if called before onCreate builds a view. Later calls still change
     * what createOverlay and onSaveInstanceState read.
     */
    public void setMapOptions(MapOptions mapOptions2) {
        this.mapOptions = mapOptions2;
    }
}
