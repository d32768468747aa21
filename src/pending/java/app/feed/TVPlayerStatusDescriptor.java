/*
 * Decides whether the TV player status component applies to a player and builds it with four
 * required props: media, event bus, origin and player type. The component it returns is the one
 * that binds TvPlayerStatusView to the cast session.
 */
package app.feed;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Decides when the TV player status component is shown and builds it.
 */
public final class TVPlayerStatusDescriptor implements AdBreakDescriptor {
  public ScopedProvider2 componentHolder;

  public TVPlayerStatusDescriptor(final InjectorContext injector) {
    this.componentHolder = new ScopedProvider2(4, injector);
  }

  @Override
  public Integer getTypeId() {
    return Constants.TV_PLAYER_STATUS_DESCRIPTOR_TYPE_ID;
  }

  @Override
  public BaseComponent createComponent(
          final ComponentContext2 componentContext,
          final RichVideoPlayerParams richVideoPlayerParams,
          final PlayerActionSet adBreakProps,
          final ComponentLayout3 componentLayoutStyle,
          final ComponentStateStore componentState,
          final PlaybackState2 playbackState,
          final PlayerOrigin playerOrigin,
          final PlayerType playerType,
          final ComponentEvent componentOutput) {
    // Without an event bus there is nothing for the status view to subscribe to, so the error is
    // reported and null is returned.
    if (adBreakProps.eventBus == null) {
      // Report and skip when there is no event bus
      ((ErrorReporter2) ServiceLocator2.getService(0, 41602, componentHolder))
          .report("Groot_no_event_bus", "TVPlayerStatusDescriptor");
      return null;
    }

    ComponentBuilderCBuilderShape4_0S0400000 builder =
        new ComponentBuilderCBuilderShape4_0S0400000(708);
    ComponentBuilderCBuilderShape4_0S0400000.ABH(builder, componentContext,
               new TVPlayerStatusComponent());

    ((TVPlayerStatusComponent)builder.A00).mediaRef = richVideoPlayerParams;
    ((BitSet)builder.A03).set(3);

    // Requires the event bus non-null to work
    EventBus4 statusListener = adBreakProps.eventBus;
    ((TVPlayerStatusComponent)builder.A00).statusListener = statusListener;
    ((BitSet)builder.A03).set(2);

    ((TVPlayerStatusComponent)builder.A00).playbackParams = playerOrigin;
    ((BitSet)builder.A03).set(0);

    ((TVPlayerStatusComponent)builder.A00).playerOrigin = playerType;
    ((BitSet)builder.A03).set(1);

    // Absolute positioning keeps the status layer out of the normal flow of sibling components.
    builder.A1t(PositionType.ABSOLUTE);
    // checkArgs gets the count 4 and the bits 0 to 3 set for playbackParams, playerOrigin,
    // statusListener and mediaRef.
    ComponentUtils2.checkArgs(4,
        (BitSet)builder.A03,
        (String[])builder.A01);
    return (TVPlayerStatusComponent)builder.A00;
  }

  @Override
  public boolean isEligible(
      final RichVideoPlayerParams richVideoPlayerParams,
      final AdOverlayRef adOverlayRef,
      final PlayerOrigin playerOrigin,
      final PlayerType playerType) {

    // Rejected when the experiment is on and isConnected is false, or when the checker finds the
    // media and origin ineligible; TVMonitorDescriptor uses hasConnection(true) here instead of
    // isConnected.
    if (!(((ExperimentSource2) ServiceLocator2.getService(3, 25087, componentHolder)).enabled &&
            !((DeviceConditionHelper) ServiceLocator2.getService(2, 8742, componentHolder)).isConnected())
        && ((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder)).isEligibleFor(richVideoPlayerParams,
        playerOrigin)) {
      // Other player types, or any type under an override, defer to isEnabled; WATCH and
      // CHANNEL_PLAYER without override return true.
      if ((!PlayerType.WATCH.equals(playerType) &&
              !PlayerType.CHANNEL_PLAYER.equals(playerType))
              || ((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder)).isOverridden()) {
        return ((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder)).isEnabled();
      }
      return true;
    }
    return false;
  }

  @Override
  public Class getDataClass() {
    return null;
  }

  @Override
  public String getName() {
    return "TVPlayerStatusDescriptor";
  }
}
