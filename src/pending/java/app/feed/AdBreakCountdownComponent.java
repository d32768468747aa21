/*
 * Stateful component that wraps a countdown indicator for ad breaks in a live video.
 * updateStateFromData asks the commercial-break tracker for the video's current ad story,
 * registers a new state listener, and stores both in the shared CountdownStateUpdate container.
 * render reads that container's visibility state to decide whether the indicator shows its
 * countdown. populateDataSources passes the tracker's state machine and the stored ad story down
 * to descendants. copyState and makeCopy keep one container per instance, carrying its fields over
 * between containers.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;

public final class AdBreakCountdownComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 14)
    public CountdownStateUpdate state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet actions;
    /**
     * Built from the context's service locator in the constructor; every service lookup in this
     * class goes through it by index.
     */
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin videoKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams liveVideo;


    public AdBreakCountdownComponent(Context context) {
        super("AdBreakBMRCountdownWraperComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(3, serviceLocator);
        // Each instance starts with its own empty state container; makeCopy replaces it the same
        // way.
        this.state = new CountdownStateUpdate();
    }

    @Override
    public final void updateStateFromData(ComponentContext2 c) {
        // Three local holders collect results, and only non-null values are written to the state
        // afterwards, so a missing value leaves the matching stored field untouched.
        StateHolder2 storyHandle = new StateHolderImpl();
        StateHolder2 visibilityState = new StateHolderImpl();
        StateHolder2 items = new StateHolderImpl();
        RichVideoPlayerParams liveVideo = this.liveVideo;
        PlayerActionSet actions = this.actions;
        ScopedProvider2 injector = this.injector;
        AdBreakHelper helper = (AdBreakHelper) ServiceLocator2.getInstance(1, 16854, injector);
        CommercialBreakInfoTracker mCommercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.getInstance(2, 34116, injector);
        StoryHolder streamingStory = MediaUtils.getStoryHolder(liveVideo);
        // Without a story holder for the live video, nothing is looked up and no listener is
        // registered.
        if (streamingStory != null) {
            String mediaID = AdBreakHelper.getMediaId((GraphQLStory) streamingStory.story);
            StoryHolder currentAdStory = null;
            // The ad story stays null when the media id is missing or the tracker finds no ad
            // break for it; a null then fails the check below, so storyHandle keeps its previous
            // value.
            if (mediaID != null) {
                AdBreakStateMachine dataSource = mCommercialBreakInfoTracker.findAdBreak(AdBreakHelper.getMediaId((GraphQLStory) streamingStory.story));
                if (dataSource != null) {
                    currentAdStory = dataSource.currentAdBreakStory;
                }
            }
            storyHandle.set(currentAdStory);
            AbstractCollection<AdBreakStateListener> listeners = new ArrayList<>();
            AdBreakStateListener listener = new AdBreakStateListener(c, streamingStory, helper, mCommercialBreakInfoTracker);
            // The same listener is attached to the player actions and kept in the list stored in
            // state, so the state holds each registered listener.
            actions.addListener(listener);
            listeners.add(listener);
            items.set(listeners);
            // Visibility is set to null, so the check below skips it and this method never changes
            // the stored visibility.
            visibilityState.set(null);
        }
        Object visibility = visibilityState.value;
        if (visibility != null) {
            this.state.visibilityState = (VisibilityState) visibility;
        }
        Object currentStory = storyHandle.value;
        if (currentStory != null) {
            this.state.storyHandle = (StoryHolder) currentStory;
        }
        Object stateItems = items.value;
        if (stateItems != null) {
            this.state.items = (ArrayList) stateItems;
        }
    }

    @Override
    public final void copyState(StateContainer2 previous, StateContainer2 next) {
        CountdownStateUpdate previousState = (CountdownStateUpdate) previous;
        CountdownStateUpdate nextState = (CountdownStateUpdate) next;
        // Moves all three state fields from the previous container into the next one as
        // references, without copying their contents.
        nextState.storyHandle = previousState.storyHandle;
        nextState.visibilityState = previousState.visibilityState;
        nextState.items = previousState.items;
    }

    @Override
    public final Component makeCopy() {
        // The copy gets a fresh state container so it does not share mutable state with this
        // instance.
        AdBreakCountdownComponent c = (AdBreakCountdownComponent) super.makeCopy();
        c.state = new CountdownStateUpdate();
        return c;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component render(ComponentContext2 c) {
        PlayerOrigin videoKey = this.videoKey;
        PlayerType story = this.story;
        ChannelFeedCallbacksProvider callbacksProvider = (ChannelFeedCallbacksProvider) ServiceLocator2.getInstance(0, 34128, this.injector);
        VisibilityState visibilityState = this.state.visibilityState;
        // The builder fills an AdBreakCountdownIndicator, and its bitset records which required
        // props have been set.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(527);
        ComponentBuilderCBuilderShape3_0S0400000.A8W(builder, c, new AdBreakCountdownIndicator(c.androidContext));
        ChannelFeedCallbacks build = callbacksProvider.getCallbacks(videoKey);
        ((AdBreakCountdownIndicator) builder.A02).callbacks = build;
        ((BitSet) builder.A00).set(1);
        // The countdown shows only in the COUNTDOWN state; a null visibility also gives false.
        boolean displayCountdown = visibilityState == VisibilityState.COUNTDOWN;
        ((AdBreakCountdownIndicator) builder.A02).displayCountdown = displayCountdown;
        ((BitSet) builder.A00).set(0);
        // isChannelPlayer is set without marking a bit, so it is not one of the checked required
        // props.
        boolean isChannelPlayer = AdBreakHelper.isChannelPlayer(story);
        ((AdBreakCountdownIndicator) builder.A02).isChannelPlayer = isChannelPlayer;

        // Verifies that both required props (bits 0 and 1, callbacks and displayCountdown) were
        // set before the indicator is returned.
        ComponentUtils2.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        return (AdBreakCountdownIndicator) builder.A02;
    }

    @Override
    public final StateContainer populateDataSources(ComponentContext2 c, StateContainer parentProps) {
        // Starts from a copy of the parent's props and adds three entries keyed by class.
        StateContainer props = StateContainer.copy(parentProps);
        props.put(AdBreakTransitionProps.class, new AdBreakTransitionProps(this.videoKey, this.story, this.liveVideo, this.actions.player));
        CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLocator2.getInstance(2, 34116, this.injector);
        StoryHolder storyHandle = this.state.storyHandle;
        // The tracker must return a state machine for liveVideo here, because its state, previous
        // state and transition info are read without a null check.
        AdBreakStateMachine stateMachine = tracker.getAdBreakStateMachine(this.liveVideo);
        props.put(AdBreakEvents.class, new AdBreakEvents(stateMachine.getCurrentState(), stateMachine.getPreviousState(), stateMachine.getTransitionInfo(), stateMachine.adBreakInfo, storyHandle));
        // The state machine is fetched again through a new tracker lookup for the same live video
        // and exposed under its own class key.
        props.put(AdBreakStateMachine.class, ((CommercialBreakInfoTracker) ServiceLocator2.getInstance(2, 34116, this.injector)).getAdBreakStateMachine(this.liveVideo));
        return props;
    }

}
