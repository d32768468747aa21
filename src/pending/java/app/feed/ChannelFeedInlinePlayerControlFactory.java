package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Creates the {@link Component} that displays inline video controls in the channel feed
 */
public final class ChannelFeedInlinePlayerControlFactory implements AdBreakDescriptor {

  @Override
  public final boolean isEnabled(RichVideoPlayerParams fm, AdOverlayRef c, PlayerOrigin fu, PlayerType pt) {
    // Always enabled. Filtering by channel type happens in createComponent.
    return true;
  }

  @Override
  public final String getDescriptorName() {
    return "ChannelFeedInlinePlayerControlDescriptor";
  }

  @Override
  public final Class getComponentClass() {
    return null;
  }

  /**
   * Creates {@link Component} that is responsible for displaying the plugin
   * @return the new {@link Component} instance, or null if the channel type is not the channel player
   */
  @Override
  public final Component createComponent(
      final ComponentContext c,
      final RichVideoPlayerParams fm,
      final PlayerActionSet vp,
      final PlayerStateResolver callbacks,
      final VideoPlayerApi controlsState,
      final PlaybackState2 velocyController,
      final PlayerOrigin feedUnit,
      final PlayerType channelType,
      final EventHandler event) {
    // Every type other than CHANNEL_PLAYER yields null, so only the channel player gets these
    // controls.
    if (!PlayerType.CHANNEL_PLAYER.equals(channelType)) {
      return null;
    }
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(667);
    // Each prop assignment is paired with setting its bit, 0 to 4. If one is left unset, the
    // checkArgs call below fails.
    ComponentBuilderCBuilderShape4_0S0400000.AAc(builder, c,
        new ChannelFeedInlineVideoControlsComponent(c.androidContext));
    ((ChannelFeedInlineVideoControlsComponent) builder.A02).feedModel = fm;
    ((BitSet) builder.A00).set(3);
    ((ChannelFeedInlineVideoControlsComponent) builder.A02).feedUnit = feedUnit;
    ((BitSet) builder.A00).set(1);
    ((ChannelFeedInlineVideoControlsComponent) builder.A02).channelType = channelType;
    ((BitSet) builder.A00).set(2);
    ((ChannelFeedInlineVideoControlsComponent) builder.A02).videoState = vp;
    ((BitSet) builder.A00).set(0);
    ((ChannelFeedInlineVideoControlsComponent) builder.A02).callbacks = callbacks;
    ((BitSet) builder.A00).set(4);
    // Absolute positioning takes the controls out of the layout flow, so they sit over the player
    // without taking space.
    builder.A1t(PositionType.ABSOLUTE);
    // Verifies that all five required props were set
    ComponentPropsChecker.checkArgs(5, (BitSet) builder.A00, (String[]) builder.A01);
    return (ChannelFeedInlineVideoControlsComponent) builder.A02;
  }

  @Override public final Integer getTypeId() {
    return Constants.CHANNEL_FEED_CONTROLS_TYPE;
  }
}
