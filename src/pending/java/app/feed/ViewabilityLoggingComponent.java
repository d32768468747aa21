/*
 * Mountable component that attaches a ViewabilityLoggingView to a video player and connects it to
 * that player's event bus. onMount subscribes the view's listener and stores the player key and
 * origin. It also derives the poll interval and viewable flag from the player's params, starts
 * polling if the player is already playing, and registers the view on the player's layout context.
 * onUnmount reverses this: it unsubscribes, clears the key and origin, resets the view's state and
 * removes pending polls, so the view can be mounted again in a clean state.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class ViewabilityLoggingComponent extends Component {
    /**
     * Provider for the player registry that onMount looks up.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin mPlayerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBus4 mPluginEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams mPlayerParams;

    public ViewabilityLoggingComponent(Context context) {
        super("ViewabilityLoggingComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @Override // app.feed.Component
    public final Integer getTypeId() {
        return Constants.VIEWABILITY_LOGGING_TYPE_ID;
    }

    @Override // app.feed.Component
    public final Object createMountContent(Context context) {
        return new ViewabilityLoggingView(context);
    }

    @Override // app.feed.Component
    public final void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
        // Sizes the view to the player params' aspect ratio within the given specs; the double is
        // narrowed to float.
        float f = (float) mPlayerParams.aspectRatio;
        MeasureHelper.measure(widthSpec, heightSpec, f, size);
    }

    @Override // app.feed.Component
    public final void onUnmount(ComponentContext2 componentContext, Object mountedContent) {
        ViewabilityLoggingView viewabilityLoggingView = (ViewabilityLoggingView) mountedContent;
        EventBus eventBus = mPluginEvent;
        com.facebook.debug.tracer.Tracer.A02("GrootPlugin.ViewabilityLoggingComponentSpec.onUnmount");
        try {
            // Unsubscribing first means no player event can reach the listener after the key and
            // origin are cleared below.
            eventBus.unsubscribe(viewabilityLoggingView.listener);
            viewabilityLoggingView.playerKey.set(null);
            viewabilityLoggingView.playerOrigin.set(null);
            // These are reset to the constructor's defaults, so after a remount the first reading
            // is again compared against -1 and logged as a change.
            viewabilityLoggingView.viewability = -1;
            viewabilityLoggingView.inlinePlayer = false;
            viewabilityLoggingView.isViewable = false;
            final Handler newHandler = (Handler) ServiceLocator2.getInstance(0, 8286, viewabilityLoggingView.injector);
            final Runnable runnable = viewabilityLoggingView.pollingRunnable;
            // Removes any pending poll. Without this the runnable would keep reposting itself,
            // even though with the key cleared each run finds no player.
            newHandler.removeCallbacks(runnable);
        } finally {
            com.facebook.debug.tracer.Tracer.A01();
        }
    }

    @Override // app.feed.Component
    public final void onMount(ComponentContext2 componentContext, Object mountedContent) {
        ViewabilityLoggingView viewabilityLoggingView = (ViewabilityLoggingView) mountedContent;
        RichVideoPlayerParams richVideoPlayerParams = mPlayerParams;
        EventBus eventBus = mPluginEvent;
        PlayerOrigin playerOrigin = mPlayerOrigin;
        // Registry used at the end of this method to attach the view to the player's layout
        // context.
        ChannelDataStore videoPlayerRegistry = (ChannelDataStore) ServiceLocator2.getInstance(0, 16897, injector);
        com.facebook.debug.tracer.Tracer.A02("GrootPlugin.ViewabilityLoggingComponentSpec.onMount");
        try {
            String key = richVideoPlayerParams.getKey();
            // Without a key or origin the view is neither subscribed nor given a key, so its
            // listener and polling find no player; the layout-context step below still runs.
            if (key != null && playerOrigin != null) {
                eventBus.subscribe(viewabilityLoggingView.listener);
                viewabilityLoggingView.playerOrigin.set(playerOrigin);
                viewabilityLoggingView.playerKey.set(key);
                // The player is found through the key and origin that were just stored, so those
                // two sets must come first.
                VideoPlayer player = ViewabilityLoggingView.getFbGrootPlayer(viewabilityLoggingView);
                if (player != null) {
                    RichVideoPlayerParams playerParams = player.getRichVideoPlayerParams();
                    if (playerParams != null) {
                        // Poll interval comes from the video model, 200ms without one
                        BaseModelWithTree tree;
                        int pollIntervalMs;
                        if (playerParams != null && (tree = MediaUtils.getTree(playerParams)) != null) {
                            pollIntervalMs = tree.A07(210024412, 240);
                        } else {
                            pollIntervalMs = 200;
                        }
                        viewabilityLoggingView.pollIntervalMs = pollIntervalMs;
                        // Inline mode is turned on only for inline players, and only when the
                        // viewability setting read in the view's constructor is on; otherwise it
                        // keeps its reset value false.
                        if (player.getPlayerType() == PlayerType.INLINE_PLAYER && viewabilityLoggingView.loggingEnabled) {
                            viewabilityLoggingView.inlinePlayer = true;
                        }

                        VideoPlayerParams videoPlayerParams;
                        boolean viewable;
                        // The view is marked viewable only when the params carry video params, the
                        // gate from the injector approves them, and the media utility reports
                        // viewability enabled. When it is false, startPolling falls back to the
                        // gate's inline check.
                        if (playerParams != null && (videoPlayerParams = playerParams.videoPlayerParams) != null
                                && ((ViewabilityLogGate) ServiceLocator2.getInstance(2, 16687, viewabilityLoggingView.injector)).isEnabledFor(videoPlayerParams.BFL())) {
                            viewable = MediaUtils.isViewabilityEnabled(playerParams);
                        } else {
                            viewable = false;
                        }
                        viewabilityLoggingView.isViewable = viewable;
                        // If the player is not playing yet, PlayerStateListener starts polling
                        // later, when the event with state ordinal 3 arrives.
                        if (player.isPlaying()) {
                            ViewabilityLoggingView.startPolling(viewabilityLoggingView, player);
                        }
                    }
                }
            }

            // Stores the view on the layout context found for this video id and origin, keyed by
            // the ViewabilityLoggingView class.
            if (viewabilityLoggingView != null && playerOrigin != null && richVideoPlayerParams != null && videoPlayerRegistry != null) {
                LayoutContext layoutContext = videoPlayerRegistry.getLayoutContext(richVideoPlayerParams.videoPlayerParams.videoId, playerOrigin);
                if (layoutContext != null) {
                    layoutContext.putAttribute(ViewabilityLoggingView.class, viewabilityLoggingView);
                }
            }
        } finally {
            com.facebook.debug.tracer.Tracer.A01();
        }
    }

    @Override // app.feed.Component
    public final int getLayoutType() {
        return 3;
    }

    @Override // app.feed.Component
    public final boolean isMountSpec() {
        return true;
    }

    @Override // app.feed.Component
    public final boolean isPureRender() {
        return true;
    }

    @Override // app.feed.Component
    public final boolean isRetainable() {
        return true;
    }

    @Override // app.feed.Component
    public final boolean isEquivalentComponent(Component other) {
        // Two components are equivalent when they are the same object, or of the same class with
        // equal ids, or of the same class with equal origin, event bus and params, where two nulls
        // count as equal. Equal ids return true without comparing the props.
        boolean result = false;
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                ViewabilityLoggingComponent loggingComponent = (ViewabilityLoggingComponent) other;
                if (super.id != loggingComponent.id) {
                    PlayerOrigin playerOrigin = this.mPlayerOrigin;
                    if (playerOrigin != null) {
                        if (!playerOrigin.equals(loggingComponent.mPlayerOrigin)) {
                            return false;
                        }
                    } else if (loggingComponent.mPlayerOrigin != null) {
                        return false;
                    }
                    EventBus4 eventBus = this.mPluginEvent;
                    if (eventBus != null) {
                        if (!eventBus.equals(loggingComponent.mPluginEvent)) {
                            return false;
                        }
                    } else if (loggingComponent.mPluginEvent != null) {
                        return false;
                    }
                    RichVideoPlayerParams richVideoPlayerParams = this.mPlayerParams;
                    RichVideoPlayerParams otherPlayerParams = loggingComponent.mPlayerParams;
                    if (richVideoPlayerParams != null) {
                        if (!richVideoPlayerParams.equals(otherPlayerParams)) {
                            return false;
                        }
                    } else if (otherPlayerParams != null) {
                        return false;
                    }
                }
                return true;
            }
            return result;
        }
        return true;
    }

    @Override // app.feed.Component
    public final boolean isEquivalentTo(Object obj) {
        // A null argument yields false, and an object that is not a Component throws
        // ClassCastException.
        return isEquivalentComponent((Component) obj);
    }
}
