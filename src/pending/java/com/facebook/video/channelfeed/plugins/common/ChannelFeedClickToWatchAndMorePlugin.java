/*
 * Shows an up chevron over inline-playable videos and slides it into place with a spring
 * animation. The constructor inflates the layout, finds the chevron and gives it a click listener.
 * onBind hides the chevron, caches the story, its key and an inline player helper taken from the
 * callbacks. It also registers the event subscriber on an event bus when a feature gate allows.
 * maybeShowChevron, called with the plugin instance, makes the chevron visible and starts the
 * spring. onUnbind resets the spring, clears pending handler work, hides the chevron, drops the
 * cached state and unregisters the subscriber.
 */
package com.facebook.video.channelfeed.plugins.common;

import app.feed.InjectorContext;
import app.feed.ChannelFeedCallbacks;
import app.feed.ChannelFeedInlinePlayerHelper;
import app.feed.ChannelFeatureGate;
import app.feed.ClickEventUtil;
import app.feed.ClickToWatchAndMoreClickListener;
import app.feed.ClickToWatchAndMoreRunnable;
import app.feed.ClickToWatchAndMoreStateListener;
import app.feed.ClickToWatchEventSubscriber;
import app.feed.ControllerContext;
import app.feed.EventBus6;
import app.feed.MediaUtils;
import app.feed.BasePlugin;
import app.feed.Spring;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SpringConfig;
import app.feed.SponsorCheck;
import feed.StoryFilterProvider;
import app.feed.ViewFinder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

public class ChannelFeedClickToWatchAndMorePlugin extends BasePlugin {
    /**
     * Because this handler is static and onUnbind passes a null token, unbinding any instance
     * drops every pending callback and message posted through it.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public ScopedProvider2 $ul_injector;
    public ChannelFeedInlinePlayerHelper inlinePlayerHelper;
    public RichVideoPlayerParams richVideoPlayerParams;
    public GraphQLStory story;
    public String storyKey;
    public View upChevron;
    public Spring chevronSpring;
    /**
     * Start position of the spring in pixels, recomputed from display density each time
     * maybeShowChevron starts the animation.
     */
    public float chevronOffset = 0.0f;
    /**
     * Limits the spring start to once per bind; onBind and onUnbind both reset it to false.
     */
    public boolean chevronAnimationStarted = false;
    /**
     * Each helper gets this plugin so it can reach its fields; stateListener is attached to the
     * spring in maybeShowChevron and detached in onUnbind.
     */
    public final ClickToWatchAndMoreStateListener stateListener = new ClickToWatchAndMoreStateListener(this);
    public final Runnable clickToWatchAndMoreRunnable = new ClickToWatchAndMoreRunnable(this);
    /**
     * Registered on the event bus in onBind only under the gate and inline-play conditions, and
     * unregistered in onUnbind.
     */
    public final ClickToWatchEventSubscriber eventSubscriber = new ClickToWatchEventSubscriber(this);

    @Override // app.feed.BasePlugin
    public String getLogContextTag() {
        return "ChannelFeedClickToWatchAndMorePlugin";
    }

    public ChannelFeedClickToWatchAndMorePlugin(Context context) {
        super(context, null, 0);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        // Provider from which the feature gate, spring controller and event bus are fetched below.
        this.$ul_injector = new ScopedProvider2(4, serviceLocator2);
        setContentView(R.layout.channel_feed_click_to_watch_and_more_plugin);
        this.upChevron = ViewFinder.findView(this, R.id.up_chevron);
        View view = this.upChevron;
        // The layout may lack the chevron, so every later use of upChevron is null-checked.
        if (view != null) {
            ClickEventUtil.configure(view, 86);
            this.upChevron.setOnClickListener(new ClickToWatchAndMoreClickListener(this));
        }
    }

    @Override // app.feed.BasePlugin
    public final void onUnbind() {
        // The spring is reset and detached but kept, so maybeShowChevron reuses it on the next
        // bind instead of creating another.
        Spring progressEvent = this.chevronSpring;
        if (progressEvent != null) {
            progressEvent.reset();
            progressEvent.removeListener(this.stateListener);
        }
        this.chevronAnimationStarted = false;
        MAIN_HANDLER.removeCallbacksAndMessages(null);
        View view = this.upChevron;
        if (view != null) {
            view.setVisibility(8);
        }
        this.inlinePlayerHelper = null;
        this.storyKey = null;
        this.story = null;
        this.richVideoPlayerParams = null;
        ((EventBus6) ServiceLocator2.getInstance(2, 24761, this.$ul_injector)).unregister(this.eventSubscriber);
        super.onUnbind();
    }

    @Override // app.feed.BasePlugin
    public final void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // The chevron always starts hidden (GONE) on bind; only maybeShowChevron makes it visible.
        View view = this.upChevron;
        if (view != null) {
            view.setVisibility(8);
        }
        this.chevronAnimationStarted = false;
        this.richVideoPlayerParams = richVideoPlayerParams;
        this.story = MediaUtils.getStory(this.richVideoPlayerParams);
        this.storyKey = SponsorCheck.getStoryKey(this.story);
        // The helper is set only when the callbacks implement StoryFilterProvider; a null helper
        // blocks both registration here and showing in maybeShowChevron.
        ChannelFeedCallbacks channelFeedCallbacks = this.mCallbacks;
        ChannelFeedInlinePlayerHelper channelFeedInlinePlayerHelper = null;
        if (channelFeedCallbacks != null && (channelFeedCallbacks instanceof StoryFilterProvider)) {
            channelFeedInlinePlayerHelper = ((StoryFilterProvider) channelFeedCallbacks).getStoryFilter();
        }
        this.inlinePlayerHelper = channelFeedInlinePlayerHelper;
        // Registration needs all three: a chevron view, a helper that can play this story inline,
        // and the channel CTA gate.
        if (this.upChevron != null) {
            if (this.inlinePlayerHelper != null && this.inlinePlayerHelper.canPlayInline(this.story)) {
                if (((ChannelFeatureGate) ServiceLocator2.getInstance(0, 16437, this.$ul_injector)).isChannelCtaEnabled()) {
                    ((EventBus6) ServiceLocator2.getInstance(2, 24761, this.$ul_injector)).register(this.eventSubscriber);
                }
            }
        }
    }

    /**
     * Shows the up chevron and, once per bind, starts its spring animation.
     * Returns whether the chevron was shown.
     */
    public static boolean maybeShowChevron(ChannelFeedClickToWatchAndMorePlugin channelFeedClickToWatchAndMorePlugin) {
        View view;
        // Uses the story and helper cached by onBind, so after onUnbind has cleared them this is
        // false and the chevron stays hidden.
        boolean z = channelFeedClickToWatchAndMorePlugin.inlinePlayerHelper != null && channelFeedClickToWatchAndMorePlugin.inlinePlayerHelper.canPlayInline(channelFeedClickToWatchAndMorePlugin.story);
        if (z && (view = channelFeedClickToWatchAndMorePlugin.upChevron) != null) {
            view.setVisibility(0);
            Context context = channelFeedClickToWatchAndMorePlugin.upChevron.getContext();
            if (!channelFeedClickToWatchAndMorePlugin.chevronAnimationStarted) {
                channelFeedClickToWatchAndMorePlugin.chevronAnimationStarted = true;
                // The spring is created lazily on first show and then survives across binds.
                if (channelFeedClickToWatchAndMorePlugin.chevronSpring == null) {
                    channelFeedClickToWatchAndMorePlugin.chevronSpring = ((ControllerContext) ServiceLocator2.getInstance(1, 8905, channelFeedClickToWatchAndMorePlugin.$ul_injector)).createSpring();
                    channelFeedClickToWatchAndMorePlugin.chevronSpring.setSpringConfig(SpringConfig.create(10.0d, 10.0d));
                }
                // This is 20dp in pixels plus 0.5; at density 2.0 the offset is 40.5.
                channelFeedClickToWatchAndMorePlugin.chevronOffset = (20 * context.getResources().getDisplayMetrics().density) + 0.5f;
                Spring progressEvent = channelFeedClickToWatchAndMorePlugin.chevronSpring;
                // The spring runs from the offset down to 0, and stateListener receives its
                // updates.
                progressEvent.setCurrentValue(channelFeedClickToWatchAndMorePlugin.chevronOffset);
                progressEvent.setEndValue(0.0d);
                progressEvent.addListener(channelFeedClickToWatchAndMorePlugin.stateListener);
            }
            // Returns true whenever the chevron is shown, even if the animation had already
            // started in this bind.
            return true;
        }
        return false;
    }
}
