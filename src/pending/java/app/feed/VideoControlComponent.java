/*
 * Stateful tap-to-play control that shows a 64 by 64 play icon only while it is enabled and
 * playback is paused. populateState starts the state as unprepared and disabled and registers a
 * ShortsPlayerListener on the event bus. Clicks and visibility changes reach handleEvent through
 * handler ids. A click enables the control and then, if paused, dispatches an AnimationEvent at
 * the current position, or otherwise a PlayRequestEvent. Becoming invisible disables it.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class VideoControlComponent extends Component {
    /**
     * Built from the context's injector and used to get the icon binder that draws the play icon.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public ChannelInfo eventBus;
    @Comparable(type = 13)
    public PlayerStateProvider videoPlayer;
    /**
     * Set to a fresh container in the constructor and in every shallow copy, then filled by
     * populateState or transferState.
     */
    @Comparable(type = 14)
    public VideoControlState state;

    public VideoControlComponent(Context context) {
        super("FbShortsVideoControlComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, locator);
        this.state = new VideoControlState();
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        ScopedProvider2 provider = this.injector;
        AvatarItemBinder avatarItemBinder = (AvatarItemBinder) ServiceLocator2.getScopedInstance(0, 9118, provider);
        VideoControlState videoControlState = this.state;
        PlaybackState2 playbackState = videoControlState.playbackState;
        boolean enabled = videoControlState.enabled;
        ColumnBuilder column = RowComponent.create(c);
        column.alignItems(Alignment2.CENTER);
        column.justifyContent(JustifyContent.CENTER);
        // These ids match the branches in handleEvent: this handler is the click, the next one is
        // the invisible event. Each handler captures c as its only parameter.
        column.clickHandler(ComponentEventDispatcher.newEventHandler(VideoControlComponent.class, c, 1533062024, new Object[]{c}));
        column.invisibleHandler(ComponentEventDispatcher.newEventHandler(VideoControlComponent.class, c, -1932591986, new Object[]{c}));
        ComponentBuilderCBuilderShape1_0S0200000 playButton = null;
        // The play icon is shown only while playback is paused and the control is enabled
        if (enabled && PlaybackState2.PAUSED.equals(playbackState)) {
            playButton = IconBuilderBuilder.create(c);
            playButton.A0l(64.0f);
            playButton.A0z(64.0f);
            playButton.ACd(avatarItemBinder.getIconDrawable(c.androidContext, IconName.PLAY, IconStyle.FILLED, IconSize.SIZE_32));
            playButton.ACb(-1493172225, 2);
        }
        // playButton is still null here unless the enabled-and-paused condition held.
        column.childBuilder(playButton);
        return column.component;
    }

    @Override
    public final void populateState(ComponentContext2 c) {
        StateHolder2 playbackStateHolder = new StateValueHolder();
        StateHolder2 descriptorHolder = new StateValueHolder();
        StateHolder2 enabledHolder = new StateValueHolder();
        EventDispatcher4 eventDispatcher4 = this.eventBus;
        // Because the state starts as UNPREPARED and disabled, no icon is drawn until state
        // updates change both fields.
        playbackStateHolder.set(PlaybackState2.UNPREPARED);
        enabledHolder.set(false);
        ShortsPlayerListener shortsPlayerListener = new ShortsPlayerListener(c);
        descriptorHolder.set(shortsPlayerListener);
        // The listener is registered on eventBus at this point, so eventBus must already be set
        // when state is populated.
        eventDispatcher4.register(shortsPlayerListener);
        Object playbackState = playbackStateHolder.value;
        // Each holder's value goes into state only when it is non-null. All three holders are set
        // above, so all three fields are written.
        if (playbackState != null) {
            this.state.playbackState = (PlaybackState2) playbackState;
        }
        Object descriptor = descriptorHolder.value;
        if (descriptor != null) {
            this.state.descriptor = (PluginStateDescriptor) descriptor;
        }
        Object enabled = enabledHolder.value;
        if (enabled != null) {
            this.state.enabled = ((Boolean) enabled).booleanValue();
        }
    }

    @Override
    public final void transferState(StateContainer2 source, StateContainer2 target) {
        VideoControlState sourceState = (VideoControlState) source;
        VideoControlState targetState = (VideoControlState) target;
        // All three fields move across, including the descriptor, so the reference to the listener
        // created in populateState is kept.
        targetState.enabled = sourceState.enabled;
        targetState.playbackState = sourceState.playbackState;
        targetState.descriptor = sourceState.descriptor;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoControlComponent videoControlComponent = (VideoControlComponent) super.makeShallowCopy();
        // Each copy gets its own empty state container instead of sharing this one.
        videoControlComponent.state = new VideoControlState();
        return videoControlComponent;
    }

    @Override
    public final StateContainer2 createStateContainer() {
        return this.state;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        // Invisible event: the control is disabled, but only while the context still has a
        // component scope.
        if (i == -1932591986) {
            ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
            if (componentContext.componentScope != null) {
                componentContext.updateState(new StateUpdate(1, false), "updateState:FbShortsVideoControlComponent.updateEnabled");
            }
        } else if (i == -1048037474) {
            ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
            ComponentEventDispatcher.dispatchEvent(componentContext, (ComponentEvent2) obj);
        } else if (i == 1533062024) {
            // Click: props and state are read from the event's owner instance, not from this.
            ComponentInstance componentInstance = componentEvent.owner;
            ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
            VideoControlComponent videoControlComponent = (VideoControlComponent) componentInstance;
            ChannelInfo channelInfo = videoControlComponent.eventBus;
            PlayerStateProvider playerStateProvider = videoControlComponent.videoPlayer;
            PlaybackState2 playbackState2 = videoControlComponent.state.playbackState;
            if (componentContext.componentScope != null) {
                componentContext.updateState(new StateUpdate(1, true), "updateState:FbShortsVideoControlComponent.updateEnabled");
            }
            // The branch uses the playback state captured before the enable update. A paused
            // control dispatches an AnimationEvent at the current position; any other state
            // dispatches a PlayRequestEvent. Both are marked as user-initiated.
            if (PlaybackState2.PAUSED.equals(playbackState2)) {
                channelInfo.dispatch(new AnimationEvent(PlaybackReason.BY_USER, playerStateProvider.getCurrentPositionMs()));
            } else {
                channelInfo.dispatch(new PlayRequestEvent(PlaybackReason.BY_USER));
            }
        }
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }


}
