/*
 * Decides whether the TV monitor component applies to a player and builds it. isEligible checks
 * network, per-video eligibility and player type, and createComponent fills three required props
 * and checks them before returning the component.
 */
package app.feed;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Decides when the TV monitor component is shown and builds it.
 */
public final class TVMonitorDescriptor implements AdBreakDescriptor {
    public ScopedProvider2 componentHolder;

    public TVMonitorDescriptor(final InjectorContext injector) {
        this.componentHolder = new ScopedProvider2(4, injector);
    }

    @Override
    public Integer getTypeId() {
        // Type id from Constants under which this descriptor is registered.
        return Constants.TV_MONITOR_TYPE_ID;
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
            final ComponentEvent componentEvent) {
        // Without an event bus the error is reported and no component is built, so the caller gets
        // null.
        if (adBreakProps.eventBus == null) {
            // 找不到事件总线
            ((ErrorReporter2) ServiceLocator2.getService(0, 41602, componentHolder))
                    .report("Groot_no_event_bus", "TVMonitorDescriptor");
            return null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(707);
        ComponentBuilderCBuilderShape4_0S0400000.ABG(builder, componentContext, new TVMonitorComponent(componentContext.androidContext));
        builder.A0m(100F);
        ((TVMonitorComponent)builder.A00).videoParams = richVideoPlayerParams;
        ((BitSet)builder.A03).set(2);
        ((TVMonitorComponent)builder.A00).sessionId = playerOrigin;
        ((BitSet)builder.A03).set(1);
        ((TVMonitorComponent)builder.A00).eventBus = adBreakProps;
        ((BitSet)builder.A03).set(0);
        // Each required prop sets its bit in the builder's BitSet; checkArgs receives the count 3
        // and the bits set for videoParams, sessionId and eventBus, which holds the whole
        // PlayerActionSet.
        ComponentUtils2.checkArgs(3, (BitSet)builder.A03, (String[])builder.A01);
        // Returns the component instance held by the builder after the prop check.
        return (TVMonitorComponent)builder.A00;
    }

    @Override
    public boolean isEligible(
            final RichVideoPlayerParams mediaRef,
            final AdOverlayRef adOverlayRef,
            final PlayerOrigin sourceTag,
            final PlayerType playerType) {
        // With the experiment enabled and no connection from hasConnection(true), the component is
        // not shown for any player.
        if (((ExperimentSource2) ServiceLocator2.getService(3, 25087, componentHolder)).enabled &&
                !((DeviceConditionHelper) ServiceLocator2.getService(2, 8742, componentHolder)).hasConnection(true)) {
            return false;
        }

        // Per-video eligibility for the media and origin comes next; failing it rejects every
        // player type.
        if (!((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder)).isEligibleFor(mediaRef, sourceTag)) {
            return false;
        }

        // 播放类型是否为各种遥控台支持的播放类型
        if ((!PlayerType.WATCH.equals(playerType)
                && !PlayerType.CHANNEL_PLAYER.equals(playerType))
                || ((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder))
                .isOverridden()) {
            // Player types other than WATCH and CHANNEL_PLAYER, or any type when the checker is
            // overridden, defer to isEnabled; WATCH or CHANNEL_PLAYER without an override are
            // eligible here.
            return ((EligibilityChecker2) ServiceLocator2.getService(1, 25714, componentHolder))
                    .isEnabled();
        } else {
            return true;
        }
    }

    @Override
    public Class getDataClass() {
        return null;
    }

    @Override
    public String getName() {
        return "TVMonitorDescriptor";
    }
}
