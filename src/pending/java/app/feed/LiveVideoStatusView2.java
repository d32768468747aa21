/*
 * Video player plugin that overlays a Litho view on the video container and keeps a
 * LiveVideoViewerStatusComponent in it current with the player. The component tree is built once
 * in the constructor, attached in onAttach and detached in onUnbind. updateComponent rebuilds the
 * root from the player params, the state store, player info and channel info. onBind and player
 * events update asynchronously, while onUpdate and onUpdateWithState update synchronously;
 * LiveVideoStatusEventSubscriber routes each PlayerEvent into the same method.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

public final class LiveVideoStatusView2 extends BasePlugin {
    public final LithoContext componentContext;
    public final ComponentTree componentTree;
    public final LithoView lithoView;

    public LiveVideoStatusView2(Context context) {
        super(context, null, 0);
        this.componentContext = new LithoContext(context);
        this.lithoView = new LithoView(this.componentContext);
        // The values -1 and -1 are MATCH_PARENT for width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // Align all four edges with the video container
        layoutParams.addRule(5, R.id.video_container);
        layoutParams.addRule(6, R.id.video_container);
        layoutParams.addRule(7, R.id.video_container);
        layoutParams.addRule(8, R.id.video_container);
        this.lithoView.setLayoutParams(layoutParams);
        addView(this.lithoView);
        // One tree serves every update; updateComponent only swaps its root.
        this.componentTree = new ComponentTreeBuilder(this.componentContext).build();
        // Registers the subscriber, so player events also reach updateComponent.
        addSubscriber(new LiveVideoStatusEventSubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "LiveVideoStatusPluginV2";
    }

    @Override
    public final void onBind(RichVideoPlayerParams richVideoPlayerParams) {
        // Binding renders asynchronously, using the current player state from the state store.
        updateComponent(this, richVideoPlayerParams, this.stateStore.getPlayerState(), true);
    }

    @Override
    public final void onRecycle() {
        this.lithoView.A0W();
    }

    @Override
    public final void onUpdate(RichVideoPlayerParams richVideoPlayerParams) {
        // Updates render synchronously; onUpdateWithState does the same and ignores its changed
        // flag.
        updateComponent(this, richVideoPlayerParams, this.stateStore.getPlayerState(), false);
    }

    @Override
    public final void onAttach(ViewGroup viewGroup) {
        super.onAttach(viewGroup);
        // The tree is set on the view only while attached; onUnbind clears it with null.
        this.lithoView.setComponentTree(this.componentTree);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.lithoView.setComponentTree(null);
    }

    @Override
    public final void onUpdateWithState(RichVideoPlayerParams richVideoPlayerParams, boolean changed) {
        updateComponent(this, richVideoPlayerParams, this.stateStore.getPlayerState(), false);
    }

    public static void updateComponent(LiveVideoStatusView2 liveVideoStatusView, RichVideoPlayerParams richVideoPlayerParams, PlaybackState playbackState, boolean async) {
        // Nothing is built unless stateStore, playerInfo and channelInfo are all set; if any is
        // missing, the current root stays as it is.
        if (liveVideoStatusView.stateStore != null && liveVideoStatusView.playerInfo != null && liveVideoStatusView.channelInfo != null) {
            GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
            GraphQLStory playableStory = MediaUtils.getStory(richVideoPlayerParams);
            LithoContext componentContext = liveVideoStatusView.componentContext;
            // Each BitSet bit marks one group of required props as supplied: 0 for story and
            // media, 3 for session and playback state, 2 for channel and player origin, 4 for
            // player config, 1 for fullscreen.
            ComponentBuilderCBuilderShape3_0S0400000 create = new ComponentBuilderCBuilderShape3_0S0400000(147);
            ComponentBuilderCBuilderShape3_0S0400000.A2Q(create, componentContext, new LiveVideoViewerStatusComponent(componentContext.androidContext));
            LiveVideoViewerStatusComponent liveVideoViewerStatusComponent = (LiveVideoViewerStatusComponent) create.A03;
            liveVideoViewerStatusComponent.story = playableStory;
            liveVideoViewerStatusComponent.media = media;
            ((BitSet) create.A00).set(0);
            ComponentStateStore componentStateStore = liveVideoStatusView.stateStore;
            liveVideoViewerStatusComponent = (LiveVideoViewerStatusComponent) create.A03;
            liveVideoViewerStatusComponent.broadcastSession = componentStateStore;
            liveVideoViewerStatusComponent.playbackState = playbackState;
            ((BitSet) create.A00).set(3);
            ChannelInfo channelInfo = liveVideoStatusView.channelInfo;
            liveVideoViewerStatusComponent = (LiveVideoViewerStatusComponent) create.A03;
            liveVideoViewerStatusComponent.liveVideoModel = channelInfo;
            liveVideoViewerStatusComponent.playbackInfo = liveVideoStatusView.playerInfo.getPlayerOrigin();
            ((BitSet) create.A00).set(2);
            PlayerConfig playerConfig = richVideoPlayerParams.getPlayerConfig();
            ((LiveVideoViewerStatusComponent) create.A03).viewerTransition = playerConfig;
            ((BitSet) create.A00).set(4);
            // Fullscreen is true only when the video params exist and their A0O value is non-null.
            VideoPlayerParams videoParams = richVideoPlayerParams.videoPlayerParams;
            ((LiveVideoViewerStatusComponent) create.A03).isFullscreen = videoParams != null && videoParams.A0O != null;
            ((BitSet) create.A00).set(1);
            // The count of 5 matches bits 0 through 4 set above.
            ComponentUtils2.checkRequiredProps(5, (BitSet) create.A00, (String[]) create.A01);
            liveVideoViewerStatusComponent = (LiveVideoViewerStatusComponent) create.A03;
            // When async is false, the root is applied at once; otherwise the same root and specs
            // go to setRootAndSizeSpecAsync.
            if (!async) {
                // 1073741824 is View.MeasureSpec.EXACTLY, so the root is measured at exactly the
                // LithoView's current width and height, which is 0 by 0 before the view is laid
                // out.
                liveVideoStatusView.componentTree.setRootAndSizeSpec(liveVideoViewerStatusComponent, View.MeasureSpec.makeMeasureSpec(liveVideoStatusView.lithoView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(liveVideoStatusView.lithoView.getHeight(), 1073741824));
                return;
            }
            liveVideoStatusView.componentTree.setRootAndSizeSpecAsync(liveVideoViewerStatusComponent, View.MeasureSpec.makeMeasureSpec(liveVideoStatusView.lithoView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(liveVideoStatusView.lithoView.getHeight(), 1073741824));
        }
    }
}
