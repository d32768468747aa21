/*
 * Places a static map view inside the media body, built from the locations list. Alongside it is
 * an overlay View whose state takes the block's bounds in INLINE and the strategy's root rect in
 * FULLSCREEN. onEnter registers the spring listener and records those overlay states. When the
 * block view is not visible, it also configures the map on the first entry; later entries only
 * make the map visible again. onLayoutApplied sizes and places the map over the overlay's rect and
 * flags annotations whose centre lies inside it. The block is empty when it has no locations, and
 * onReset removes the map and clears locations, progress and panel state.
 */
package app.feed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.richdocument.view.widget.LocationAnnotationView;
import com.facebook.richdocument.view.widget.MediaStaticMap;
import com.facebook.richdocument.view.widget.media.MediaFrameBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StaticMapBlock extends BlockBase {
    public AdsRequestDispatcher springSystemCache;
    /**
     * Its recorded bounds in each layout decide where the map is placed. It is created here but
     * not added to any view.
     */
    public final View overlayView;
    /**
     * Set to HIDDEN by onReset, and forced back to HIDDEN when a collapse starts.
     */
    public PanelVisibility panelState;
    /**
     * Compared with 0 to decide whether a collapse animation is needed.
     */
    public float progress = 0.0f;
    public ControllerContext springFactory;
    public final Spring spring;
    public final ViewabilityListener springListener = new ViewStateListener(this);
    public Bundle savedState;
    public MediaStaticMap mapView;
    /**
     * Elements are read as GSTModelShape1S0000000. An empty or null list makes the block empty.
     */
    public List locations;
    public static final SpringConfig MAP_SPRING_CONFIG = SpringConfig.fromOrigamiTensionAndFriction(280.0d, 34.0d);

    @Override
    public final boolean isEmpty() {
        return ListUtils.isEmpty(this.locations);
    }

    @Override
    public final void onEnter() {
        this.springSystemCache.register(this.springListener);
        LayoutTransitionStrategy transitionStrategy = super.container.getTransitionStrategy();
        transitionStrategy.clearLayout(null);
        LayoutState layout = transitionStrategy.getLayout(TransitionState.INLINE);
        // In INLINE, the overlay's state comes from the block's own bounds, so the map lines up
        // with the block.
        if (layout != null) {
            LayoutBounds layoutBounds = BlockBase.boundsOf(layout, getBlockView());
            ViewStateMap viewStateMap = new ViewStateMap();
            ViewState copy = layoutBounds.copy();
            viewStateMap.entries.put(copy.getId(), copy);
            layout.viewStates.put(this.overlayView, viewStateMap);
        }
        layout = transitionStrategy.getLayout(TransitionState.FULLSCREEN);
        // In FULLSCREEN, the overlay spans the strategy's root rect. The cast requires the
        // strategy to be a DefaultTransitionStrategy.
        if (layout != null) {
            ViewStateMap rootStateMap = new ViewStateMap();
            ViewState rootBounds = new LayoutBounds(((DefaultTransitionStrategy) transitionStrategy).rootRect);
            rootStateMap.entries.put(rootBounds.getId(), rootBounds);
            layout.viewStates.put(this.overlayView, rootStateMap);
        }
        // Map setup runs only while the block view is not VISIBLE (0).
        if (getBlockView().getVisibility() != 0) {
            // The first entry inflates and configures the map. Later entries reuse it and only
            // make it visible again.
            if (this.mapView == null) {
                MediaFrameBody body = super.container.getBody();
                // The map is inflated without attaching, then added at index 0 so it draws beneath
                // the body's other children.
                this.mapView = (MediaStaticMap) LayoutInflater.from(body.getContext()).inflate(R.layout.richdocument_mapview, body, false);
                this.mapView.overlay = this.overlayView;
                this.mapView.setVisibility(0);
                this.mapView.setOnClickListener(new TapListener(this));
                body.addView(this.mapView, 0);
                StaticMapView$StaticMapOptions options = new StaticMapView$StaticMapOptions("rich_document_map_block");
                // With a single location, options are set directly from that location's coordinate
                // values. With several, the points go through a bounds builder instead.
                if (this.locations.size() == 1) {
                    options.A00(GSTModelShape1S0000000.A00((GraphQLObject) ((GSTModelShape1S0000000) this.locations.get(0)).AHr(63)), GSTModelShape1S0000000.A01((GraphQLObject) ((GSTModelShape1S0000000) this.locations.get(0)).AHr(63)));
                    options.A09 = String.valueOf(8);
                } else {
                    LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
                    for (GSTModelShape1S0000000 location : (List<GSTModelShape1S0000000>) this.locations) {
                        Object coordinates = location.AHr(63);
                        boundsBuilder.include(new LatLng(GSTModelShape1S0000000.A00((GraphQLObject) coordinates), GSTModelShape1S0000000.A01((GraphQLObject) coordinates)));
                    }
                    LatLngBounds bounds = boundsBuilder.build();
                    LatLng southwest = bounds.A01;
                    LatLng northeast = bounds.A00;
                    // Repacking through the RectF yields the two points (northeast.A00,
                    // southwest.A01) and (southwest.A00, northeast.A01).
                    RectF region = new RectF((float) southwest.A01, (float) northeast.A00, (float) northeast.A01, (float) southwest.A00);
                    List corners = Arrays.asList(new LatLng[]{new LatLng(region.top, region.left), new LatLng(region.bottom, region.right)});
                    if (corners.isEmpty()) {
                        options.A08 = null;
                    } else {
                        // Points joined as "lat,lng|lat,lng"
                        StringBuilder builder = new StringBuilder();
                        for (LatLng corner : (List<LatLng>) corners) {
                            builder.append('|');
                            builder.append(corner.A00);
                            builder.append(',');
                            builder.append(corner.A01);
                        }
                        // substring(1) drops the '|' written before the first point, so
                        // "|1.0,2.0|3.0,4.0" becomes "1.0,2.0|3.0,4.0".
                        options.A08 = builder.toString().substring(1);
                    }
                }
                // Every location, including a lone one, adds a point to the second string.
                List markers = new ArrayList();
                for (GSTModelShape1S0000000 location : (List<GSTModelShape1S0000000>) this.locations) {
                    markers.add(new LatLng(GSTModelShape1S0000000.A00((GraphQLObject) location.AHr(63)), GSTModelShape1S0000000.A01((GraphQLObject) location.AHr(63))));
                }
                if (markers.isEmpty()) {
                    options.A05 = null;
                } else {
                    StringBuilder builder = new StringBuilder();
                    // The colour prefix is written first, so after the leading '|' is dropped the
                    // value reads like "color:red|1.0,2.0|3.0,4.0".
                    if (!TextUtils.isEmpty("red")) {
                        builder.append("|color:");
                        builder.append("red");
                    }
                    for (LatLng marker : (List<LatLng>) markers) {
                        builder.append('|');
                        builder.append(marker.A00);
                        builder.append(',');
                        builder.append(marker.A01);
                    }
                    options.A05 = builder.toString().substring(1);
                }
                // Returns right after first setup, so the visibility check below runs only for a
                // map that already existed.
                this.mapView.setMapOptions(options);
                return;
            }
            if (this.mapView.getVisibility() != 0) {
                this.mapView.setVisibility(0);
            }
        }
    }

    @Override
    public final void onExit() {
        this.springSystemCache.unregister(this.springListener);
    }

    @Override
    public final boolean onEvent(Integer num) {
        // Only SECOND is reported as handled, and the base handler is not called.
        return num == Constants.SECOND;
    }

    @Override
    public final void onReset() {
        if (this.mapView != null) {
            // The map is removed from the host view and dropped, so the next onEnter inflates a
            // new one.
            super.container.getHostView().removeView(this.mapView);
            this.mapView = null;
        }
        this.locations = null;
        this.progress = 0.0f;
        this.panelState = PanelVisibility.HIDDEN;
    }

    @Override
    public final void onLayoutApplied(LayoutState layoutState) {
        // Nothing is done until a map exists.
        if (this.mapView != null) {
            BlockContainer container = super.container;
            // The overlay's rect in the applied layout sets both the map's height and its
            // position.
            Rect rect = BlockBase.boundsOf(layoutState, this.overlayView).rect;
            // Resizing and placing require the map to be visible and attached. Annotations are
            // updated either way.
            if (!(this.mapView == null || this.mapView.getVisibility() != 0 || this.mapView.getParent() == null)) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mapView.getLayoutParams();
                layoutParams.height = rect.height();
                this.mapView.setLayoutParams(layoutParams);
                container.placeOverlay(this.mapView, rect);
            }
            for (Annotation annotationView : (Iterable<Annotation>) container.getAnnotationViews()) {
                Rect viewRect = container.getViewRect(annotationView.getAnnotationId());
                // An annotation counts as overlaid when the centre of its rect lies inside the
                // overlay rect. Example: with overlay (0,0,400,300) and annotation
                // (350,250,450,290), the centre (400,270) falls outside, because Rect.contains
                // treats the right edge as exclusive.
                annotationView.setIsOverlay(rect.contains(viewRect.centerX(), viewRect.centerY()));
            }
        }
    }

    public StaticMapBlock(BlockContainer blockContainer) {
        super(blockContainer);
        InjectorContext fbInjector = ServiceLocator2.get(super.container.getContext());
        this.springSystemCache = AdsRequestDispatcher.get(fbInjector);
        this.springFactory = ControllerContext.get(fbInjector);
        // The spring is configured, set to loop and started before AnimationProgressListener is
        // added.
        Spring newSpring = this.springFactory.createSpring();
        newSpring.setConfig(MAP_SPRING_CONFIG);
        newSpring.setSpeed(1250.0d);
        newSpring.looping = true;
        newSpring.start();
        this.spring = newSpring;
        this.spring.addListener(new AnimationProgressListener(this));
        this.overlayView = new View(super.container.getContext());
    }

    @Override
    public final void onLayoutChanged(LayoutState layoutState) {
        boolean collapsing;
        TransitionState transitionState = layoutState.state;
        // A collapse is under way when the panel is COLLAPSED and its progress is still below 1.
        if (transitionState.panel == PanelPosition.COLLAPSED && transitionState.progress < 1.0f) {
            collapsing = true;
        } else {
            collapsing = false;
        }
        if (!collapsing || getBlockView().getVisibility() != 0) {
            return;
        }
        float currentProgress = this.progress;
        // Acts once per collapse: once panelState is HIDDEN, later layout changes skip this
        // branch. The spring runs from progress to HIDDEN's visibility value, and the container is
        // notified with HIDDEN, which SensorTouchIndicator reads from this block.
        if (currentProgress > 0.0f && this.panelState != PanelVisibility.HIDDEN) {
            this.panelState = PanelVisibility.HIDDEN;
            this.spring.setCurrentValue((double) currentProgress);
            this.spring.setTarget((double) this.panelState.getVisibility());
            super.container.notifyChanged(this, PanelVisibility.HIDDEN);
        }
    }

    @Override
    public final void onPanelChanged(TransitionState transitionState) {
        // Acts only when the block is visible and the panel enters INLINE. The first
        // LocationAnnotationView found shows its location name with an icon sized from two
        // dimension ids; other annotations are left as they are.
        if (getBlockView().getVisibility() == 0 && transitionState == TransitionState.INLINE) {
            LocationAnnotationView locationAnnotationView = null;
            for (Annotation annotationView : (Iterable<Annotation>) super.container.getAnnotationViews()) {
                if (annotationView instanceof LocationAnnotationView) {
                    locationAnnotationView = (LocationAnnotationView) annotationView;
                    break;
                }
            }
            if (locationAnnotationView != null) {
                locationAnnotationView.setText(((AnnotationData) locationAnnotationView.getAnnotation()).locationName);
                Drawable drawable = super.container.getContext().getDrawable(R.drawable.fb_ic_internet_outline_20);
                locationAnnotationView.iconView.setImageDrawable(drawable);
                locationAnnotationView.iconView.setVisibility(0);
                ViewGroup.LayoutParams layoutParams = locationAnnotationView.iconView.getLayoutParams();
                layoutParams.width = locationAnnotationView.dimensions.getPixelSize(R.id.richdocument_ham_map_icon_width);
                layoutParams.height = locationAnnotationView.dimensions.getPixelSize(R.id.richdocument_ham_map_icon_height);
                locationAnnotationView.iconView.setLayoutParams(layoutParams);
            }
        }
    }
}
