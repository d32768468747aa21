/*
 * A plugin that hosts other plugins. Its BasePlugin child views are collected into pendingPlugins,
 * and lifecycle calls are forwarded to every queued plugin in queue order, after super where super
 * is called. initPlugins and attachToContainer fill the queue from the current children, and
 * attachToContainer also moves them out of this view and adds a placeholder. detachFromContainer
 * and onDestroyPlugins empty the queue again. Subclasses supply only the log tag.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.Queue;

public abstract class ChildPluginContainer extends BasePlugin {

    /**
     * Plugins that receive forwarded calls, in the order they were found among the children.
     * attachToContainer appends the placeholder last.
     */
    public final Queue<BasePlugin> pendingPlugins = new LinkedList<>();
    /**
     * Queued and attached with the children on attach. It is dropped rather than re-added as a
     * child on detach.
     */
    public final PlaceholderView placeholderView;

    @Override
    public abstract String getLogContextTag();

    @Override
    public void setEnvironment(SoundParams sj) {
        super.setEnvironment(sj);
        // Only queued children of type BasePlugin take the environment. Other plugins are skipped.
        for (BasePlugin basePlugin : pendingPlugins) {
            if (basePlugin instanceof BasePlugin) {
                ((BasePlugin) basePlugin).setEnvironment(sj);
            }
        }
    }

    public ChildPluginContainer(Context context) {
        super(context, null, 0);
        this.placeholderView = new PlaceholderView(context);
    }

    @Override
    public void onAttachedToContainer() {
        super.onAttachedToContainer();
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.onAttachedToContainer();
        }
    }

    @Override
    public final void onStartPlugins(RichVideoPlayerParams feedModel, ComponentStateStore stateStore) {
        super.onStartPlugins(feedModel, stateStore);
        for (BasePlugin basePlugin : pendingPlugins) {
            // Children start with this container's stateStore field, not the stateStore argument,
            // which goes only to super.
            basePlugin.onStart(this.stateStore, this.playerOrigin, feedModel);
        }
    }

    /**
     * Forwards to the queued children only; the base class is not called here.
     */
    @Override
    public void onStopPlugins(RichVideoPlayerParams feedModel, boolean z) {
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.onStop(stateStore, playerOrigin, feedModel);
        }
    }

    @Override
    public final void onLoadPlugins(RichVideoPlayerParams feedModel) {
        super.onLoadPlugins(feedModel);
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.onLoad(stateStore, playerOrigin, feedModel);
        }
    }

    @Override
    public void initPlugins(PlayerOrigin playerOrigin, PlayerType playerType, RichVideoPlayerParams feedModel, ChannelInfo channelInfo, PlayerStateResolver playerStateResolver, ComponentStateStore stateStore) {
        boolean z;
        super.initPlugins(playerOrigin, playerType, feedModel, channelInfo, playerStateResolver, stateStore);
        // Requires an empty queue, so a second initPlugins without a destroy or detach in between
        // fails with IllegalArgumentException.
        if (pendingPlugins.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z);
        // Every direct child that is a BasePlugin is queued and initialised, and BasePlugin
        // children get the environment first. Other views are skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof BasePlugin) {
                BasePlugin basePlugin = (BasePlugin) childAt;
                basePlugin.setEnvironment(environment);
            } else if (!(childAt instanceof BasePlugin)) {
                continue;
            } else {
            }
            BasePlugin basePlugin2 = (BasePlugin) childAt;
            pendingPlugins.add(basePlugin2);
            basePlugin2.initPlugins(playerOrigin, playerType, feedModel, channelInfo, playerStateResolver, stateStore);
        }
    }

    @Override
    public void onPlayPlugins() {
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.onPlay();
        }
    }

    @Override
    public void onPausePlugins() {
        super.onPausePlugins();
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.onPausePlugins();
        }
    }

    @Override
    public void onDestroyPlugins() {
        super.onDestroyPlugins();
        // Polls until the queue is empty, so each child is destroyed once and the queue is ready
        // for a new initPlugins.
        while (!pendingPlugins.isEmpty()) {
            pendingPlugins.poll().onDestroyPlugins();
        }
    }

    /**
     * Searches the queued plugins first, then the direct child views, and returns the first
     * instance of cls. With no match it throws IllegalArgumentException naming the class.
     */
    public final BasePlugin findChildPlugin(Class cls) {
        for (BasePlugin basePlugin : pendingPlugins) {
            if (cls.isInstance(basePlugin)) {
                return basePlugin;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (cls.isInstance(childAt)) {
                return (BasePlugin) childAt;
            }
        }
        StringBuilder sb = new StringBuilder("No child plugin of class ");
        sb.append(cls.getName());
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void attachToContainer(ViewGroup viewGroup) {
        // A null group throws NullPointerException before any state changes.
        Preconditions.checkNotNull(viewGroup);
        container = viewGroup;
        // Children are collected in a full pass before any removal, since removing views while
        // indexing up to getChildCount would skip entries.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof BasePlugin) {
                BasePlugin basePlugin = (BasePlugin) childAt;
                basePlugin.setEnvironment(environment);
                pendingPlugins.add(basePlugin);
            } else if (childAt instanceof BasePlugin) {
                pendingPlugins.add((BasePlugin) childAt);
            }
        }
        // Queued plugins leave this view here so that each can attach itself to this container in
        // the loop below.
        for (BasePlugin basePlugin2 : pendingPlugins) {
            removeView(basePlugin2);
        }
        // The placeholder is queued last and attached along with the others, so it comes after the
        // real plugins.
        pendingPlugins.add(placeholderView);
        // This view leaves any current parent before it is added to the target group, because
        // Android throws when adding a view that already has a parent.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        container.addView(this);
        for (BasePlugin plugin : pendingPlugins) {
            plugin.attachToContainer(this);
        }
        setInnerResource(R.id.video_container);
    }

    @Override
    public void setEventBus(ChannelInfo channelInfo) {
        super.setEventBus(channelInfo);
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.setEventBus(channelInfo);
        }
    }

    @Override
    public final void detachFromContainer() {
        // Children detach first, then this view leaves the container. A missing container is
        // logged instead of thrown.
        for (BasePlugin basePlugin : pendingPlugins) {
            basePlugin.detachFromContainer();
        }
        if (null != this.container) {
            this.container.removeView(this);
        } else {
            logError("mPluginContainer", "detachPlugin");
        }
        // Drains the queue and re-adds each plugin as a direct child with its environment cleared,
        // skipping the placeholder. The children then match what attachToContainer started from,
        // so a later attach can collect them again.
        while (!pendingPlugins.isEmpty()) {
            BasePlugin poll = pendingPlugins.poll();
            if (!(poll instanceof PlaceholderView)) {
                if (poll instanceof BasePlugin) {
                    ((BasePlugin) poll).setEnvironment(null);
                }
                addView(poll);
            }
        }
        container = null;
    }
}
