package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

/**
 * Action desc for Live Inline Copyright Action plugin.
 */
public final class LiveInlineCopyrightActionPluginSpec implements AdBreakDescriptor {
  @Override
  public Class getPluginClass() {
    return null;
  }

  @Override
  public RenderComponent createComponent(
      ComponentContext2 c,
      RichVideoPlayerParams videoParams,
      PlayerActionSet props,
      PlayerStateResolver playerStateToComponentStateTransformer,
      VideoPlayerApi videoPlayerApi,
      PlaybackState2 playerState,
      PlayerOrigin playerOrigin,
          PlayerType playerType,
      ComponentEvent fbEventBus) {
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(148);
    ComponentBuilderCBuilderShape3_0S0400000.A2R(builder, c, new LiveCopyrightActionComponent(c.androidContext));
    // Each required prop is flagged in the bit set once assigned
    ((LiveCopyrightActionComponent) builder.A03).stateContainer = props;
    ((BitSet) builder.A00).set(0);
    ((LiveCopyrightActionComponent) builder.A03).liveVideoInfo = playerOrigin;
    ((BitSet) builder.A00).set(1);
    ((LiveCopyrightActionComponent) builder.A03).liveVideoModel = videoParams;
    ((BitSet) builder.A00).set(2);
    // The count 3 must match the number of bits set above. Adding a required prop needs another
    // set(n) call and a higher count.
    RequiredPropsChecker.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);
    return (LiveCopyrightActionComponent) builder.A03;
  }

  @Override
  public String getDescriptorName() {

    return "GrootLiveInlineCopyrightActionPluginDescriptor";
  }

  @Override
  public Integer getPluginType() {
    return Constants.INLINE_PLUGIN_TYPE;
  }

  @Override
  public boolean shouldRender(
      RichVideoPlayerParams videoParams,
              AdOverlayRef overlay,
              PlayerOrigin playerOrigin,
              PlayerType playerType) {
    // Only the video params affect the result; the overlay, origin and type arguments are ignored.
    return videoParams.A06();
  }

}
