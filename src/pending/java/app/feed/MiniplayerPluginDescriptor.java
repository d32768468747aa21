/*
 * Describes the miniplayer component type. It reports a fixed name and the MINIPLAYER id, accepts
 * every model, layout, origin and player type, declares no state class, and builds a row of three
 * children. Those children are the story's metadata, a play or pause control bound to the current
 * playback state and origin, and the actions from playerActionSet.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;


public final class MiniplayerPluginDescriptor implements ComponentDescriptor {
  @Override
  public final String getName() {
    return "MiniplayerPluginDescriptor";
  }

  @Override
  public final Integer getComponentId() {
    return ComponentTypes.MINIPLAYER;
  }

  @Override
  public final boolean canRender(RichVideoPlayerParams feedModel, LayoutContext layoutContext,
      PlayerOrigin playerOrigin, PlayerType playerType) {
    // No input is checked, so the miniplayer is offered for every combination passed in.
    return true;
  }

  @Override
  public final Class getStateClass() {
    // Returns null because no component state is declared for this descriptor.
    return null;
  }

  @Override
  public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams feedModel,
      PlayerActionSet playerActionSet, ComponentLayout3 componentLayout,
      ComponentStateStore componentStateStore, PlaybackState2 playbackState,
      PlayerOrigin playerOrigin, PlayerType playerType, EventHandler layoutHandler) {
    RowBuilder row = RowComponent.create(c);
    row.A13(-986379);
    row.A10(100.0F);
    row.A0m(100.0F);

    // After each prop is assigned, a bit is set in the builder's BitSet; the metadata builder sets
    // bit 0 right after story.
    ComponentBuilderCBuilderShape3_0S0400000 metadata = new ComponentBuilderCBuilderShape3_0S0400000(561);
    ComponentBuilderCBuilderShape3_0S0400000.A94(metadata, c, new VideoMetadataComponent(c.androidContext));
    ((VideoMetadataComponent) metadata.A00).story = feedModel;
    ((BitSet) metadata.A03).set(0);
    row.ACf(metadata);

    // For the playback control, bits 2, 1 and 0 are set right after story, playerOrigin and
    // playbackState are assigned, so each prop assignment is paired with its own bit.
    ComponentBuilderCBuilderShape3_0S0400000 playbackControl = new ComponentBuilderCBuilderShape3_0S0400000(560);
    ComponentBuilderCBuilderShape3_0S0400000.A93(playbackControl, c, new PlaybackControlComponent(c.androidContext));
    playbackControl.A1f(Edge.HORIZONTAL, 10.0F);
    // The same vertical edge is passed with 20.0F to A1g here and again for the actions builder.
    Edge vertical = Edge.VERTICAL;
    playbackControl.A1g(vertical, 20.0F);
    ((PlaybackControlComponent) playbackControl.A03).story = feedModel;
    ((BitSet) playbackControl.A00).set(2);
    ((PlaybackControlComponent) playbackControl.A03).playerOrigin = playerOrigin;
    ((BitSet) playbackControl.A00).set(1);
    ((PlaybackControlComponent) playbackControl.A03).playbackState = playbackState;
    ((BitSet) playbackControl.A00).set(0);
    row.ACf(playbackControl);

    ComponentBuilderCBuilderShape3_0S0200000 actions = new ComponentBuilderCBuilderShape3_0S0200000(53);
    ComponentBuilderCBuilderShape3_0S0200000.A0s(actions, c, new PlayerActionsComponent(c.androidContext));
    ((PlayerActionsComponent) actions.A00).playerActionSet = playerActionSet;
    actions.A1f(Edge.START, 10.0F);
    actions.A1f(Edge.END, 16.0F);
    actions.A1g(vertical, 20.0F);
    row.ACf(actions);
    return row.component;
  }
}
