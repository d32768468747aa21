/*
 * Builds a white box that holds one of two child panels: a follow panel when the `showFollow`
 * state is true, otherwise a reactions panel. `createInitialState` sets `showFollow` from the
 * story's actor, and `transferState` carries it over to a new state container, so the choice holds
 * across re-created instances. `onCreateLayout` reads that flag, sets the box height and builds
 * the chosen child with the story, its handler and the reactions data. `story` must be set before
 * `createInitialState` runs.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Preconditions;

import java.util.BitSet;

public final class AfterPartyFollowOrReactionsPanelComponent extends LayoutComponent {
    public ScopedProvider2 scopedProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AfterPartyHandler reactionState;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PanelStateContainer stateContainer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AfterPartyFollowHandler followState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionsData panelProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    /**
     * Only the state container is created here. Its `showFollow` value is filled in later by
     * `createInitialState`.
     */
    public AfterPartyFollowOrReactionsPanelComponent(Context context) {
        super("AfterPartyFollowOrReactionsPanelComponent");
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this.scopedProvider = new ScopedProvider2(1, serviceLocator2);
        this.stateContainer = new PanelStateContainer();
    }

    /**
     * Requires `story` to be set. If the actor obtained from it is null, `checkNotNull` throws
     * `NullPointerException` and no state is set.
     */
    @Override
    public void createInitialState(ComponentContext2 componentContext) {
        StateHolder2 stateHolder2 = new StateHolderImpl();
        GraphQLActor actor = StoryActorUtil.getActorHolder(StoryHolder.create(this.story)).ADf();
        Preconditions.checkNotNull(actor);
        // `showFollow` is the negation of `ADs()`: it is true exactly when `ADs()` returns false.
        stateHolder2.set(!actor.ADs());
        this.stateContainer.showFollow = (Boolean) stateHolder2.value;
    }

    /**
     * Copies `showFollow` from the previous container into the new one, so a re-created component
     * keeps showing the same panel instead of recomputing it.
     */
    @Override
    public void transferState(StateContainer2 stateContainer22, StateContainer2 stateContainer23) {
        PanelStateContainer panelStateContainer = (PanelStateContainer) stateContainer22;
        ((PanelStateContainer) stateContainer23).showFollow = panelStateContainer.showFollow;
    }

    @Override
    public StateContainer2 getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public LayoutComponent onCreateLayout(ComponentContext2 componentContext) {
        GraphQLStory graphQLStory = this.story;
        ReactionsData reactionsData = this.panelProps;
        AfterPartyHandler afterPartyHandler = this.reactionState;
        AfterPartyFollowHandler followHandler = this.followState;
        boolean z = this.stateContainer.showFollow;
        ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.backgroundAttr(R.attr.fds_usage_white_fix_me);
        // The height depends on the panel: when `showFollow` is true the box is 110 dip (follow
        // panel), when false it is 140 dip (reactions panel).
        containerBuilder.heightDip(!z ? 140 : 110);
        ComponentBuilderCBuilderShape4_0S0400000 builder;
        if (z) {
            builder = new ComponentBuilderCBuilderShape4_0S0400000(731);
            // In each branch a bit is set right after each prop is assigned: 2 after the story, 1
            // after the handler. Bit 0 is set after the branch, once `reactionsData` has been
            // assigned.
            ComponentBuilderCBuilderShape4_0S0400000.ABe(builder, componentContext, new AfterPartyFollowPanelComponent(componentContext.androidContext));
            ((AfterPartyFollowPanelComponent) builder.A02).story = graphQLStory;
            ((BitSet) builder.A00).set(2);
            ((AfterPartyFollowPanelComponent) builder.A02).followHandler = followHandler;
            ((BitSet) builder.A00).set(1);
            ((AfterPartyFollowPanelComponent) builder.A02).reactionsData = reactionsData;
        } else {
            builder = new ComponentBuilderCBuilderShape4_0S0400000(735);
            ComponentBuilderCBuilderShape4_0S0400000.ABi(builder, componentContext, new AfterPartyReactionsPanelComponent(componentContext.androidContext));
            ((AfterPartyReactionsPanelComponent) builder.A02).story = graphQLStory;
            ((BitSet) builder.A00).set(2);
            ((AfterPartyReactionsPanelComponent) builder.A02).clickHandler = afterPartyHandler;
            ((BitSet) builder.A00).set(1);
            ((AfterPartyReactionsPanelComponent) builder.A02).reactionsData = reactionsData;
        }
        ((BitSet) builder.A00).set(0);
        // The child gets 12-unit margins on top, left and right only. No bottom margin is applied.
        builder.A1f(Edge.TOP, 12.0f);
        builder.A1f(Edge.LEFT, 12.0f);
        builder.A1f(Edge.RIGHT, 12.0f);
        containerBuilder.child(builder);
        return containerBuilder.component;
    }
}
