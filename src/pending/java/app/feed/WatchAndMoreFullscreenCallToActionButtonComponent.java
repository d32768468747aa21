/*
 * Litho mount component that drives a WatchAndMoreFullscreenView. createContent builds the view;
 * onMount pushes all props into it, puts it in fullscreen mode and makes it visible; onBind binds
 * callbacks and attaches the view to an overlay ref looked up in the video player registry;
 * onUnmount resets the view and hides it. The size follows the video's aspect ratio, and
 * shouldUpdate re-renders on any change of video id.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;

public final class WatchAndMoreFullscreenCallToActionButtonComponent extends Component {
    @Comparable(type = 13)
    public PlayerType fullscreenState;
    @Comparable(type = 13)
    public PlayerOrigin loggingContext;
    @Comparable(type = 13)
    public RichVideoPlayerParams videoModel;
    @Comparable(type = 13)
    public EventBus stateHolder;
    @Comparable(type = 13)
    public VideoPlayerApi callbacks;
    @Comparable(type = 13)
    public PlayerStateResolver styleSpec;
    public ScopedProvider2 injector;

    public WatchAndMoreFullscreenCallToActionButtonComponent(Context context) {
        super("WatchAndMoreFullscreenCallToActionButtonComponent");
        // Scoped provider from which onBind fetches the VideoPlayerRegistry at index 0.
        injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Integer getMountType() {
        return Constants.VIEW_MOUNT_TYPE;
    }

    @Override
    public final Object createContent(Context context) {
        return new WatchAndMoreFullscreenView(context);
    }

    @Override
    public final void onMount(ComponentContext componentContext, Object obj) {
        // The trace section is closed in finally, so it ends even when the null check below
        // throws.
        Tracer.start("GrootPlugin.WatchAndMoreFullscreenCallToActionButtonComponentSpec.onMount");
        try {
            // A null stateHolder throws NullPointerException before the view receives any state.
            Preconditions.checkNotNull(this.stateHolder);
            ((WatchAndMoreFullscreenView) obj).mountState(this.loggingContext, this.fullscreenState, this.videoModel, this.stateHolder, this.styleSpec, this.callbacks);
            ((WatchAndMoreFullscreenView) obj).setIsInFullscreen(true);
            ((WatchAndMoreFullscreenView) obj).setVisibility(0);
        } finally {
            Tracer.stop();
        }
    }

    @Override
    public final void onBind(ComponentContext componentContext, Object obj) {
        // The mounted view is handled through its PluginView type for binding and attaching.
        PluginView pluginView = (WatchAndMoreFullscreenView) obj;
        PlayerOrigin playerOrigin = this.loggingContext;
        RichVideoPlayerParams richVideoPlayerParams = this.videoModel;
        VideoPlayerRegistry videoPlayerRegistry = (VideoPlayerRegistry) ServiceLocator2.getInstance(0, 16897, this.injector);
        pluginView.bindState(this.callbacks, richVideoPlayerParams, this.stateHolder);
        if (pluginView != null && playerOrigin != null && richVideoPlayerParams != null && videoPlayerRegistry != null) {
            // The overlay ref is found by the video id and player origin; the view is attached
            // only when a ref exists.
            AdOverlayRef overlayRef = videoPlayerRegistry.lookup(richVideoPlayerParams.videoPlayerParams.videoId, playerOrigin);
            if (overlayRef != null) {
                overlayRef.attach(WatchAndMoreFullscreenView.class, pluginView);
            }
        }
    }

    @Override
    public final int getSpanType() {
        return 1;
    }

    @Override
    public final void onMeasure(ComponentContext componentContext, ComponentLayout componentLayout, int i, int i2, MeasuredSize measuredSize) {
        // The incoming width and height specs are sized by the video's aspect ratio.
        MeasureHelper.measureWithAspectRatio(i, i2, (float) this.videoModel.aspectRatio, measuredSize);
    }

    @Override
    public final void onUnmount(ComponentContext componentContext, Object obj) {
        // Reverses onMount: resets state, leaves fullscreen and sets visibility to GONE (8), where
        // onMount had set VISIBLE (0).
        Tracer.start("GrootPlugin.WatchAndMoreFullscreenCallToActionButtonComponentSpec.onUnmount");
        try {
            ((WatchAndMoreFullscreenView) obj).resetState();
            ((WatchAndMoreFullscreenView) obj).setIsInFullscreen(false);
            ((WatchAndMoreFullscreenView) obj).setVisibility(8);
        } finally {
            Tracer.stop();
        }
    }

    @Override
    public final boolean isPureRender() {
        // Declares the output a pure function of the props, so the render can be reused while
        // isEquivalent holds.
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Delegates to isEquivalent with the argument cast to Component.
        return isEquivalent((Component) obj);
    }

    @Override
    public final boolean isEquivalent(Component component) {
        // Identity short-circuits to equivalent before any class or field checks.
        if (this == component) {
            return true;
        }
        // Null or a different runtime class is never equivalent and falls through to false.
        if (component != null && getClass() == component.getClass()) {
            WatchAndMoreFullscreenCallToActionButtonComponent watchAndMoreFullscreenCallToActionButtonComponent = (WatchAndMoreFullscreenCallToActionButtonComponent) component;
            if (super.typeId != ((Component) watchAndMoreFullscreenCallToActionButtonComponent).typeId) {
                if (this.callbacks != null) {
                    if (!this.callbacks.equals(watchAndMoreFullscreenCallToActionButtonComponent.callbacks)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.callbacks != null) {
                    return false;
                }
                if (this.loggingContext != null) {
                    if (!this.loggingContext.equals(watchAndMoreFullscreenCallToActionButtonComponent.loggingContext)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.loggingContext != null) {
                    return false;
                }
                if (this.fullscreenState != null) {
                    if (!this.fullscreenState.equals(watchAndMoreFullscreenCallToActionButtonComponent.fullscreenState)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.fullscreenState != null) {
                    return false;
                }
                if (this.stateHolder != null) {
                    if (!this.stateHolder.equals(watchAndMoreFullscreenCallToActionButtonComponent.stateHolder)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.stateHolder != null) {
                    return false;
                }
                if (this.videoModel != null) {
                    if (!this.videoModel.equals(watchAndMoreFullscreenCallToActionButtonComponent.videoModel)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.videoModel != null) {
                    return false;
                }
                if (this.styleSpec != null) {
                    if (false == this.styleSpec.equals(watchAndMoreFullscreenCallToActionButtonComponent.styleSpec)) {
                        return false;
                    }
                } else if (watchAndMoreFullscreenCallToActionButtonComponent.styleSpec != null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Updates unless both components carry the same non-null video id.
    @Override
    public final boolean shouldUpdate(Component component, Component component2) {
        WatchAndMoreFullscreenCallToActionButtonComponent previousComponent = (WatchAndMoreFullscreenCallToActionButtonComponent) component;
        WatchAndMoreFullscreenCallToActionButtonComponent nextComponent = (WatchAndMoreFullscreenCallToActionButtonComponent) component2;
        ValueDiff diff = new ValueDiff(previousComponent == null ? null : previousComponent.videoModel, nextComponent != null ? nextComponent.videoModel : null);
        RichVideoPlayerParams previousParams = (RichVideoPlayerParams) diff.previous;
        RichVideoPlayerParams nextParams = (RichVideoPlayerParams) diff.next;
        // Only two non-null params with a non-null previous id can skip an update. For example,
        // ids "a" and "a" give false; "a" and "b", or a null previous id, give true.
        if (previousParams != null && nextParams != null) {
            String videoId = previousParams.getVideoId();
            if (videoId != null) {
                return !videoId.equals(nextParams.getVideoId());
            }
        }
        return true;
    }

    @Override
    public final boolean hasBoundState() {
        // Returning true makes the framework call onBind and onUnbind on top of mounting.
        return true;
    }

    @Override
    public final boolean canMeasure() {
        // Returning true lets the layout call onMeasure instead of using fixed bounds.
        return true;
    }
}
