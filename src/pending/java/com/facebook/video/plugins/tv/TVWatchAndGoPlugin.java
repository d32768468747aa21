/*
 * Inflates a layout holding a popout button plugin, reports that button as its only content view,
 * and hides itself after every bind. The constructor must set the content view before looking the
 * button up, and bind calls the base bind before hiding.
 */
package com.facebook.video.plugins.tv;

import android.content.Context;
import android.util.AttributeSet;

import app.feed.EventBus4;
import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;
import app.feed.WatchAndGoBasePlugin;

import com.facebook.lasso.R;
import com.facebook.video.plugins.PopoutButtonPlugin;
import com.google.common.collect.ImmutableList;

/**
 * Plugin whose only content view is the popout button plugin from its layout.
 */
public class TVWatchAndGoPlugin
extends WatchAndGoBasePlugin {
    /**
     * Holds two player types, inline and channel, and is shared by all instances since it is
     * static and immutable.
     */
    public static final ImmutableList<PlayerType> SUPPORTED_PLAYER_TYPES = ImmutableList.of(PlayerType.INLINE_PLAYER, PlayerType.CHANNEL_PLAYER);
    public final PopoutButtonPlugin popoutButtonPlugin;
    public ScopedProvider2 injector;

    public TVWatchAndGoPlugin(Context context) {
        this(context, null);
    }

    public TVWatchAndGoPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors delegate here with null attributes and 0, so all setup runs in
     * this one.
     */
    public TVWatchAndGoPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(this.getContext()));
        this.setContentView(R.layout.tv_watch_and_go_plugin);
        // The content view is set first so the popout button lookup can succeed.
        this.popoutButtonPlugin = (PopoutButtonPlugin)ViewFinder.find(this, R.id.popout_button_plugin);
    }

    /**
     * Declared final, so subclasses cannot change attach handling; the body only forwards to the
     * base class.
     */
    @Override
    public final void onAttach() {
        super.onAttach();
    }

    @Override
    public final void reset() {
        super.reset();
    }

    @Override
    public final void bind(RichVideoPlayerParams richVideoPlayerParams, boolean bl) {
        super.bind(richVideoPlayerParams, bl);
        // The plugin is hidden after every bind, whatever the base bind decided.
        this.setVisible(false);
    }

    @Override
    public ImmutableList getContentViews() {
        // Only the popout button is reported, not the inflated layout root.
        return ImmutableList.of(this.popoutButtonPlugin);
    }

    @Override
    public void setEventBus(EventBus4 eventBus4) {
        super.setEventBus(eventBus4);
    }

    @Override
    public String getLogContextTag() {
        return "TVWatchAndGoPlugin";
    }
}
