/*
 * Creates the fullscreen video controls component for a player and decides whether it can play.
 * createComponent sets each of the five props on a new component through the builder and marks
 * each prop's bit in the builder's BitSet. It then adds absolute positioning and size values.
 * Before returning the component, it checks that every bit is set.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.BitSet;

public final class WatchAndMoreFullscreenVideoControlsSpec extends AbstractPlayerFactory {
  @Override
  public final Component createComponent(
      ComponentContext c, RichVideoPlayerParams videoModel, ChannelInfo pluginConfig, ComponentLayout3 playbackState, ComponentStateStore componentStateStore, PlaybackSession session, PlayerOrigin userContext, PlayerType videoParams) {

    final ComponentBuilderCBuilderShape4_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(704);

    // Props are marked by bit index (userContext 0, videoParams 1, pluginConfig 2, videoModel 3,
    // playbackState 4) so the check below can find one that is missing.
    ComponentBuilderCBuilderShape4_0S0400000.ABD(componentBuilder, c, new WatchAndMoreFullscreenVideoControlsComponent(c.androidContext));

    ((WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00).videoModel = videoModel;
    ((BitSet) componentBuilder.A03).set(3);

    ((WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00).pluginConfig = pluginConfig;
    ((BitSet) componentBuilder.A03).set(2);

    componentBuilder.A1t(PositionType.ABSOLUTE);

    ((WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00).userContext = userContext;
    ((BitSet) componentBuilder.A03).set(0);

    ((WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00).videoParams = videoParams;
    ((BitSet) componentBuilder.A03).set(1);

    ((WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00).playbackState = playbackState;
    ((BitSet) componentBuilder.A03).set(4);

    componentBuilder.A0k(0.0f);
    componentBuilder.A0m(100.0f);
    componentBuilder.A10(100.0f);

    // all five required props must have been set
    RequiredProps.check(5, (BitSet) componentBuilder.A03, (String[]) componentBuilder.A01);

    return (WatchAndMoreFullscreenVideoControlsComponent) componentBuilder.A00;
  }

  @Override
  public final Integer getComponentTypeId() {
    return ComponentTypes.WATCH_AND_MORE_CONTROLS_TYPE;
  }

  @Override
  public final boolean isPlayable(RichVideoPlayerParams vm, LayoutContext layoutContext, PlayerOrigin playerOrigin, PlayerType videoPlayerParams) {

      // A model is playable only when it and its video params both exist and the params' BFL()
      // returns true.
      if(vm == null) return false;

      VideoPlayerParams schemaVideoParams = vm.videoParams;
      if(schemaVideoParams == null) return false;

      return schemaVideoParams.BFL();
  }

  @Override
  public final String getDescriptorName() {return "WatchAndMoreFullscreenVideoControlsDescriptor";}
}
