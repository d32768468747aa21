/*
 * Builds the up-next video plugin from the shared up-next state. Seven props are copied from the
 * controller and its data controller, each marking its bit in the props set, and the builder's
 * required-prop check runs before the plugin is returned. Visibility is derived from the pager's
 * load status, the player origin comes from the video player when one exists, and the player
 * holder is passed only when the state has a player.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class UpNextPluginFactory implements CommentsComponentFactory {
    public final UpNextState controller;

    public UpNextPluginFactory(UpNextState controller2) {
        this.controller = controller2;
    }

    @Override
    public final Component2 buildPlugin(PluginContext componentContext, EventHandler eventHandler) {
        // The data controller must exist, because items and the pager are read from it below.
        Preconditions.checkNotNull(this.controller.dataController);
        UpNextPluginBuilder builder = new UpNextPluginBuilder();
        UpNextPluginBuilder.init(builder, componentContext, new UpNextPlugin(componentContext.androidContext));
        ImmutableList immutableList = this.controller.dataController.items;
        builder.plugin.items = immutableList;
        builder.propsSet.set(5);
        FeedbackDependencies feedbackDependencies = this.controller.feedbackDependencies;
        builder.plugin.feedbackDependencies = feedbackDependencies;
        builder.propsSet.set(6);
        ComponentActions componentActions = this.controller.componentActions;
        builder.plugin.componentActions = componentActions;
        builder.propsSet.set(4);
        StoryStateCallback stateCallback = this.controller.stateCallback;
        builder.plugin.stateCallback = stateCallback;
        builder.propsSet.set(1);
        builder.setEventHandler(eventHandler);
        Pager pager = this.controller.dataController.pager;
        boolean shouldShow;
        // Without a fully loaded first page the plugin is always shown; otherwise only while more pages remain
        if (pager != null ? pager.getPageResult().status == ComponentTypes.FULL : true) {
            Pager currentPager = this.controller.dataController.pager;
            shouldShow = false;
            if (currentPager != null) {
                PageResult pageResult = currentPager.getPageResult();
                // With a full result, the plugin shows only if at least one page exists and the
                // last location reports more items.
                if (pageResult.getPageCount() != 0 && pageResult.lastLocation().hasMore) {
                    shouldShow = true;
                }
            }
        } else {
            shouldShow = true;
        }
        builder.plugin.shouldShow = shouldShow;
        builder.propsSet.set(0);
        ViewState2 viewState2 = this.controller.viewState;
        builder.plugin.viewState = viewState2;
        builder.propsSet.set(3);
        RichVideoPlayer player = this.controller.player;
        // Without a player the origin prop is null, but its bit is still marked so the
        // required-prop check passes.
        String playerOrigin = player == null ? null : player.getPlayerOrigin().origin;
        builder.plugin.playerOrigin = playerOrigin;
        builder.propsSet.set(2);
        UpNextState state = this.controller;
        // The player holder is optional and has no props bit, so the check does not require it.
        if (state.hasPlayer) {
            PlayerHolder playerHolder = state.playerHolder;
            builder.plugin.playerHolder = playerHolder;
        }
        builder.plugin.mode = 3;
        // Checks all seven props bits, 0 through 6, set above.
        ComponentBuilder2.checkRequired(7, builder.propsSet, builder.propNames);
        return builder.plugin;
    }
}
