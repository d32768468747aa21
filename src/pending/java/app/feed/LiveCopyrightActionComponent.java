package app.feed;

import android.content.Context;
import android.os.Handler;

import com.facebook.facecast.copyright.LiveCopyrightActionSubscriber;

import X._0lY;
import X._2PD;

public final class LiveCopyrightActionComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin liveVideoInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams liveVideoModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet stateContainer;
    public ScopedProvider2 provider;

    public LiveCopyrightActionComponent(Context context) {
        super("GrootLiveInlineCopyrightActionComponent");
        // The scoped lookups in this class and through the handler's own provider pass 0 or 1 as
        // their first argument.
        this.provider = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    @Override
    public final Integer A0T() {
        return Constants.ORDINAL_1;
    }

    @Override
    public final Object A0V(Context context) {
        // Each call returns a new, empty state container, so no state carries over between calls.
        return new LiveCopyrightActionStateContainer();
    }

    @Override
    public final void A0d(ComponentContext2 componentContext, _2PD componentLayout, int i, int i2, ComponentOutput componentOutput) {
        // Always measures 1 by 1, whatever the size specs; the component only carries behavior.
        componentOutput.width = 1;
        componentOutput.height = 1;
    }

    @Override
    public final void A0h(ComponentContext2 componentContext, Object obj) {
        // eventBus and actionType are cleared before the pending runnable is removed. A runnable
        // that still runs then finds them null and does nothing.
        LiveCopyrightActionHandler liveCopyrightActionHandler = (LiveCopyrightActionHandler) ServiceLocator2.getScopedInstance(1, 34254, this.provider);
        liveCopyrightActionHandler.eventBus = null;
        liveCopyrightActionHandler.videoId = null;
        ((LiveCopyrightActionSubscriber) ServiceLocator2.getScopedInstance(0, 16931, liveCopyrightActionHandler.provider)).unsubscribe();
        liveCopyrightActionHandler.actionType = null;
        ((Handler) ServiceLocator2.getScopedInstance(1, 8286, liveCopyrightActionHandler.provider)).removeCallbacks(liveCopyrightActionHandler.delayedAction);
    }

    @Override
    public final void A0j(ComponentContext2 componentContext, Object obj) {
        // The props are read into locals once; stateContainer is the object that supplies the
        // event bus.
        RichVideoPlayerParams richVideoPlayerParams = this.liveVideoModel;
        PlayerActionSet adBreakProps = this.stateContainer;
        PlayerOrigin playerOrigin = this.liveVideoInfo;
        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.getScopedInstance(0, 41602, this.provider);
        LiveCopyrightActionHandler liveCopyrightActionHandler = (LiveCopyrightActionHandler) ServiceLocator2.getScopedInstance(1, 34254, this.provider);
        EventBus4 eventBus4 = adBreakProps.eventBus;
        // Without an event bus nothing is subscribed, and the handler keeps whatever state it had.
        if (eventBus4 == null) {
            errorReporter2.softReport("GrootLiveInlineCopyrightActionComponentSpec", "event bus is null in onMount");
            return;
        }
        // The handler fields and listener are set before subscribe, so actions delivered right
        // after subscribing have a target and a video.
        liveCopyrightActionHandler.videoId = richVideoPlayerParams.getVideoId();
        liveCopyrightActionHandler.liveVideoInfo = playerOrigin;
        liveCopyrightActionHandler.eventBus = eventBus4;
        ((LiveCopyrightActionSubscriber) ServiceLocator2.getScopedInstance(0, 16931, liveCopyrightActionHandler.provider)).listener = liveCopyrightActionHandler;
        ((LiveCopyrightActionSubscriber) ServiceLocator2.getScopedInstance(0, 16931, liveCopyrightActionHandler.provider)).subscribe(richVideoPlayerParams.getVideoId());
    }

    @Override
    public final boolean A0z(Component component, Component component2) {
        LiveCopyrightActionComponent liveCopyrightActionComponent = (LiveCopyrightActionComponent) component;
        LiveCopyrightActionComponent liveCopyrightActionComponent2 = (LiveCopyrightActionComponent) component2;
        // first holds the model of the first argument and second holds the model of the second; a
        // null component gives a null side.
        NullablePair nullablePair = new NullablePair(liveCopyrightActionComponent == null ? null : liveCopyrightActionComponent.liveVideoModel, liveCopyrightActionComponent2 == null ? null : liveCopyrightActionComponent2.liveVideoModel);
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) nullablePair.second;
        // When the second model is null the result is true, whatever the first model is.
        if (richVideoPlayerParams == null) {
            return true;
        }
        RichVideoPlayerParams richVideoPlayerParams2 = (RichVideoPlayerParams) nullablePair.first;
        // When both models exist, ids that _0lY.A01 does not match give true. For example, ids "a"
        // and "b" return true and equal ids return false. A null first model with a non-null
        // second also returns false.
        if (richVideoPlayerParams2 != null && !_0lY.A01(richVideoPlayerParams.getVideoId(), richVideoPlayerParams2.getVideoId())) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean A1N(Component component) {
        // The same instance is equal without checking any field.
        if (this != component) {
            if (component == null || getClass() != component.getClass()) {
                return false;
            }
            LiveCopyrightActionComponent liveCopyrightActionComponent = (LiveCopyrightActionComponent) component;
            // Components with the same A01 are equal without further checks. Otherwise
            // stateContainer, liveVideoInfo and liveVideoModel must all match under null-safe
            // equals.
            if (super.A01 != liveCopyrightActionComponent.A01) {
                // Example: if this.stateContainer is null and the other's is not, the result is
                // false before liveVideoInfo is looked at.
                if (this.stateContainer != null) {
                    if (!this.stateContainer.equals(liveCopyrightActionComponent.stateContainer)) {
                        return false;
                    }
                } else if (liveCopyrightActionComponent.stateContainer != null) {
                    return false;
                }
                if (this.liveVideoInfo != null) {
                    if (!this.liveVideoInfo.equals(liveCopyrightActionComponent.liveVideoInfo)) {
                        return false;
                    }
                } else if (liveCopyrightActionComponent.liveVideoInfo != null) {
                    return false;
                }
                if (this.liveVideoModel != null) {
                    // The result of the last field decides equality when this side's
                    // liveVideoModel is non-null.
                    return this.liveVideoModel.equals(liveCopyrightActionComponent.liveVideoModel);
                }
                if (liveCopyrightActionComponent.liveVideoModel != null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int A0M() {
        return 3;
    }

    @Override
    public final boolean A0o() {
        return true;
    }

    @Override
    public final boolean A0s() {
        return true;
    }

    @Override
    public final boolean A0u() {
        return true;
    }

    @Override
    public final boolean BCY(Object obj) {
        // The cast throws ClassCastException for an argument that is not a Component, before A1N
        // runs.
        return A1N((Component) obj);
    }
}
