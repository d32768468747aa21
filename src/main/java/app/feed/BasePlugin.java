package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.widget.CustomFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a {@link RichVideoPlayer}: a view stacked over the video that follows the player
 * through its subscribers on the player's event bus. The player attaches it (the view goes into
 * the player's container and the subscribers onto its bus), loads it with each params it is bound
 * to, unloads it when the params go and detaches it when the plugin is removed.
 *
 * <p>A plugin with a layout to inflate (getLayoutToInflate) gets its views only once its params
 * are first shown (shouldShow): they are inflated then, handed to setupViews once, and setupPlugin
 * runs on each load after that.
 */
public abstract class BasePlugin extends CustomFrameLayout {
    public RichVideoPlayer richVideoPlayer;
    public EventBus4 eventBus;
    public ViewGroup container;
    public RichVideoPlayerParams richVideoPlayerParams;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public String videoId;
    /** The players' states by video and surface (the app's player registry, binding 16897). */
    public ComponentLayout3 playerStateStore;
    /** The event channel of the channel the player is loaded in; null outside a channel. */
    public ChannelInfo channelInfo;
    private final List<EventSubscriber> subscribers = new ArrayList<>();
    public boolean viewsSetUp;

    public BasePlugin(Context context) {
        this(context, null, 0);
    }

    public BasePlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The name this plugin logs under. */
    public String getLogContextTag() {
        return getClass().getSimpleName();
    }

    public void logError(String field, String operation) {
        Log.e(getLogContextTag(), field + " missing in " + operation);
    }

    /** Subscribes to the player's bus, now if attached, else once attached. */
    public void addSubscriber(EventSubscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
            if (eventBus != null) {
                eventBus.register(subscriber);
            }
        }
    }

    public void addSubscribers(EventSubscriber... newSubscribers) {
        for (EventSubscriber subscriber : newSubscribers) {
            addSubscriber(subscriber);
        }
    }

    public void addEventSubscriber(EventSubscriber subscriber) {
        addSubscriber(subscriber);
    }

    public void addEventHandler(EventSubscriber subscriber) {
        addSubscriber(subscriber);
    }

    public void subscribe(EventSubscriber subscriber) {
        addSubscriber(subscriber);
    }

    public void registerSubscribers(EventSubscriber... newSubscribers) {
        addSubscribers(newSubscribers);
    }

    public void subscribeEvents(EventSubscriber... newSubscribers) {
        addSubscribers(newSubscribers);
    }

    public void removeSubscriber(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
        if (eventBus != null) {
            eventBus.unregister(subscriber);
        }
    }

    public void unregisterSubscribers(EventSubscriber... oldSubscribers) {
        for (EventSubscriber subscriber : oldSubscribers) {
            removeSubscriber(subscriber);
        }
    }

    /** Moves the subscribers from the old bus, if any, to eventBus (null: to none). */
    public void setEventBus(EventBus4 eventBus) {
        if (this.eventBus != null) {
            for (EventSubscriber subscriber : subscribers) {
                this.eventBus.unregister(subscriber);
            }
        }
        this.eventBus = eventBus;
        if (eventBus != null) {
            for (EventSubscriber subscriber : subscribers) {
                eventBus.register(subscriber);
            }
        }
    }

    /** Places this plugin's view in the player's container, above the layers added before it. */
    public void attachToContainer(ViewGroup container) {
        this.container = container;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onAttachedToContainer();
    }

    public void detachFromContainer() {
        if (container != null) {
            container.removeView(this);
        } else {
            logError("container", "detachFromContainer");
        }
        container = null;
    }

    /** Joins player: its view goes into container, its subscribers onto the player's bus. */
    public void attach(RichVideoPlayer player, ViewGroup container) {
        this.richVideoPlayer = player;
        this.playerOrigin = player.getPlayerOrigin();
        this.playerType = player.getPlayerType();
        this.playerStateStore = ServiceLocator2.getService(16897, getContext());
        setEventBus(player.getEventBus());
        attachToContainer(container);
        onAttach(container);
        onAttach();
    }

    /** Leaves the player it was attached to. */
    public void detach() {
        onDetach();
        detachFromContainer();
        setEventBus(null);
        richVideoPlayer = null;
    }

    /** Binds the plugin to params; isNewParams is false when the same params are loaded again. */
    public void load(RichVideoPlayerParams params, boolean isNewParams) {
        this.richVideoPlayerParams = params;
        this.videoId = params == null ? null : params.getVideoId();
        if (richVideoPlayer != null) {
            this.playerOrigin = richVideoPlayer.getPlayerOrigin();
            this.playerType = richVideoPlayer.getPlayerType();
        }
        if (getLayoutToInflate() != 0 && shouldShow(params)) {
            if (!viewsSetUp) {
                if (getChildCount() == 0) {
                    LayoutInflater.from(getContext()).inflate(getLayoutToInflate(), this);
                }
                viewsSetUp = true;
                setupViews(this);
            }
            setupPlugin(params);
        }
        onLoad(params, isNewParams);
        if (!isNewParams) {
            onReload(params);
        }
        onBind(params, isNewParams);
        bind(params, isNewParams);
        bindEvent(params, isNewParams);
        bindPlayer(params, isNewParams);
        bindStory(params, isNewParams);
        onPlayerSet(params, isNewParams);
        onPluginStateChanged(params, isNewParams);
        onPlayerParamsSet(params, isNewParams);
        onPlayerParamsUpdated(params, isNewParams);
        onUpdateWithState(params, isNewParams);
        onBind(params);
        onUpdate(params);
        onVideoLoaded(params);
        onPlayerParamsChanged(params);
        onPluginAttached(params);
    }

    /** Lets go of the params it was loaded with. */
    public void unload() {
        onUnload();
        onUnbind();
        unbind();
        onHide();
        richVideoPlayerParams = null;
        videoId = null;
    }

    public RichVideoPlayerParams getRichVideoPlayerParams() {
        return richVideoPlayerParams;
    }

    /** The layout that the plugin's views are inflated from when first shown; 0 for none. */
    public int getLayoutToInflate() {
        return 0;
    }

    /** The layout of the placeholder that stands for the views until they are inflated. */
    public int getStubLayout() {
        return 0;
    }

    /** Whether the plugin shows for params; its views are inflated and set up only if so. */
    public boolean shouldShow(RichVideoPlayerParams params) {
        return true;
    }

    /** Looks up the inflated views under root, once. */
    public void setupViews(View root) {
    }

    /** Fills the inflated views for params, on each load while shown. */
    public void setupPlugin(RichVideoPlayerParams params) {
    }

    /** Called after the view went into the player's container. */
    public void onAttachedToContainer() {
    }

    public void onAttach(ViewGroup container) {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Load hooks, under the names the plugins override; each runs on every load. */
    public void onLoad(RichVideoPlayerParams params, boolean isNewParams) {
    }

    /** Runs after onLoad when the same params are loaded again. */
    public void onReload(RichVideoPlayerParams params) {
    }

    /** Load hook of a player loaded in a channel (channelInfo set), for the channel's host to run. */
    public void onLoadInChannel(RichVideoPlayerParams params) {
    }

    /** The player comes into focus (active) or leaves it (inactive), for its host to run. */
    public void onBecomeActive() {
    }

    public void onBecomeInactive() {
    }

    /** The player's view is to be used again for other params, for its host to run. */
    public void onRecycle() {
    }

    /** Adds the plugin's state to the player's debug overlay: lines (X.DebugEntry), headline fields (X.DebugField), other. */
    public void collectDebugInfo(List debugEntries, List debugFields, List otherDebugInfo) {
    }

    public void onBind(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void bind(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void bindEvent(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void bindPlayer(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void bindStory(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onPlayerSet(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onPluginStateChanged(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onPlayerParamsSet(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onPlayerParamsUpdated(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onUpdateWithState(RichVideoPlayerParams params, boolean isNewParams) {
    }

    public void onBind(RichVideoPlayerParams params) {
    }

    public void onUpdate(RichVideoPlayerParams params) {
    }

    public void onVideoLoaded(RichVideoPlayerParams params) {
    }

    public void onPlayerParamsChanged(RichVideoPlayerParams params) {
    }

    public void onPluginAttached(RichVideoPlayerParams params) {
    }

    /** The plugin's views leave the screen (its params went); it hides what it showed. */
    public void onHide() {
    }

    /** Unload hooks, under the names the plugins override; each runs on every unload. */
    public void onUnload() {
    }

    public void onUnbind() {
    }

    public void unbind() {
    }

    /** Frees what the plugin holds once it is removed from its player. */
    public void release() {
    }

    /** True while player waits for data to go on playing. */
    public static boolean isBuffering(RichVideoPlayer player) {
        return player != null && player.isBuffering();
    }
}
