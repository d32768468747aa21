/*
 * Litho component that wraps VideoAdsPollComponent for the watch-and-browse player. initState
 * creates an alpha subscriber starting at 1 and registers it with the state store, and applyState
 * registers it with the store's dispatcher. buildComponent creates a Groot playback controller and
 * passes the story, controller, player type and the subscriber's alpha value to the inner
 * component. Handler 1611659444 resets that alpha to 1.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.AssistedProviderGroup;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.video.plugins.GrootPlaybackController;

import java.util.BitSet;

public final class VideoAdsPollWatchAndBrowseComponent extends ComponentBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams pollModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playbackConfig;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerStateResolver videoSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet stateStore;

    @com.facebook.litho.annotations.Comparable(type = 14)
    public PollStateHolder state;

    /**
     * Scoped provider built from the context's injector; buildComponent resolves the provider
     * group through it.
     */
    public ScopedProvider2 injector;

    public VideoAdsPollWatchAndBrowseComponent(Context context) {
        super("VideoAdsPollGrootWatchAndBrowseComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(1, serviceLocator);
        this.state = new PollStateHolder();
    }

    /**
     * Apply state subscription.
     */
    @Override
    public final void applyState(ComponentContext2 context) {
        // Requires stateStore to be set and initState to have filled state.model; a null
        // dispatcher just skips registration.
        PlayerActionSet stateStore = this.stateStore;
        PollAlphaSubscriber model = state.model;
        SubscriptionRegistry dispatcher = stateStore.dispatcher;
        if (dispatcher != null) {
            dispatcher.registerSubscription(model);
        }
    }

    @Override
    public final ComponentBase buildComponent(ComponentContext2 context) {
        AssistedProviderGroup provider = (AssistedProviderGroup) ServiceLocator2.resolve(0, 42177, this.injector);
        PollAlphaSubscriber m1 = state.model;
        // Fall back to the watch-and-browse player type for the playback controller.
        PlayerType resolvedPlayerType = playerType != null ? playerType : PlayerType.WATCH_AND_BROWSE;
        // Only the controller gets the fallback; the inner component receives the raw playerType,
        // which may be null.
        GrootPlaybackController playbackController = provider.createGrootPlaybackController(playbackConfig, resolvedPlayerType, pollModel, videoSource);
        ComponentBuilderCBuilderShape3_0S0400000 videoAdsPollWatchAndBrowseComponentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(144);
        // The bits set next to storyProps and playbackContext are what validate(2, ...) inspects
        // before the inner component is returned.
        ComponentBuilderCBuilderShape3_0S0400000.A2N(videoAdsPollWatchAndBrowseComponentBuilder, context, new VideoAdsPollComponent(context.androidContext));
        StoryHolder storyHolder = MediaUtils.getStoryHolder(pollModel);
        ((VideoAdsPollComponent) videoAdsPollWatchAndBrowseComponentBuilder.A00).storyProps = storyHolder;
        ((BitSet) videoAdsPollWatchAndBrowseComponentBuilder.A03).set(1);
        ((VideoAdsPollComponent) videoAdsPollWatchAndBrowseComponentBuilder.A00).playbackContext = playbackController;
        ((BitSet) videoAdsPollWatchAndBrowseComponentBuilder.A03).set(0);
        ((VideoAdsPollComponent) videoAdsPollWatchAndBrowseComponentBuilder.A00).playerType = playerType;
        // The same AlphaValue that the subscriber writes is handed to the inner component, and the
        // handler carries it as params[1] so onEvent can reset it.
        videoAdsPollWatchAndBrowseComponentBuilder.A1R(m1.alphaValue);
        videoAdsPollWatchAndBrowseComponentBuilder.A1b(EventHandlerFactory.create(VideoAdsPollWatchAndBrowseComponent.class, context, 1611659444, new Object[]{context, m1.alphaValue}));
        ComponentUtils2.validate(2, (BitSet) videoAdsPollWatchAndBrowseComponentBuilder.A03, (String[]) videoAdsPollWatchAndBrowseComponentBuilder.A01);
        return (VideoAdsPollComponent) videoAdsPollWatchAndBrowseComponentBuilder.A00;
    }

    /**
     * Init and registers subscriptions related to this Component's state.
     */
    @Override
    public final void initState(ComponentContext2 context) {
        StateHolder2 stateHolder = new StateHolderImpl();
        PlayerActionSet stateStore = this.stateStore;

        // The new subscriber's value starts at 1.0 until a caption event changes it.
        PollAlphaSubscriber subscriber = new PollAlphaSubscriber(new AlphaValue(1.0F));
        stateHolder.set(subscriber);
        stateStore.register(subscriber);
        state.model = (PollAlphaSubscriber) stateHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        // Carrying the model over keeps the same subscriber and AlphaValue across state copies
        // instead of creating new ones.
        PollStateHolder poll = (PollStateHolder) previous;
        ((PollStateHolder) next).model = poll.model;
    }

    @Override
    public final StateContainer2 createState() {
        return state;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoAdsPollWatchAndBrowseComponent copy = (VideoAdsPollWatchAndBrowseComponent) super.makeShallowCopy();
        // The copy gets its own container, so it does not share state with the original.
        copy.state = new PollStateHolder();
        return copy;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object object) {
        // 1611659444 is the handler id made in buildComponent and resets the alpha in params[1] to
        // 1; -1048037474 forwards the event with the context in params[0]; any other id is
        // ignored, and every case returns null.
        switch (event.type) {
            case 1611659444:
                ((AlphaValue) event.params[1]).setValue(1.0F);
                return null;
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext2) event.params[0], (ComponentEvent2) object);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean supportsStateRetention() {
        return true;
    }

    @Override
    public final boolean shouldCacheLayout() {
        return true;
    }
}
