/*
 * Builds a panel with a centered prompt text above a row of reaction icons, with an optional
 * divider and story row below, and turns a tap on an icon into a reaction on a story.
 * onCreateLayout resolves an experiment store and a reactions-ordering store through
 * scopedResolver, adds one child per visible reaction, and gives each child a click handler with
 * event id 1361481183 that carries the context and that reaction. dispatchEvent matches the same
 * id and posts the reaction through the fragment held by clickHandler. It then closes that
 * fragment's dialog if one is open.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.watch.afterparty.fragments.AfterpartyFragment;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class AfterPartyReactionsPanelComponent extends BaseComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionsData reactionsData;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStory story;

    /**
     * Read in dispatchEvent from the component carried by the event, not from this, so the handler
     * of the instance that received the click is the one used.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AfterPartyHandler clickHandler;

    /**
     * Built once in the constructor from the context's service locator; both services in
     * onCreateLayout are looked up through it.
     */
    public ScopedProvider2 scopedResolver;

    public AfterPartyReactionsPanelComponent(Context context) {
        super("AfterPartyReactionsOnlyPanelComponent");
        InjectorContext sl = ServiceLocator2.get(context);
        scopedResolver = new ScopedProvider2(2, sl);
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 c) {
        GraphQLStory storyModel = this.story;
        ReactionsData feedSourceData = this.reactionsData;
        ScopedProvider2 resolver = this.scopedResolver;

        // Services are fetched by index and key and cast without a check, so a service of another
        // type here fails with ClassCastException.
        Object fc = ServiceLocator2.getService(1, 16652, resolver);
        ExperimentStore2 experiments = (ExperimentStore2) fc;

        Object orderStoreObj = ServiceLocator2.getService(0, 25461, resolver);
        ReactionsOrderingStore reactionsOrderingStore = (ReactionsOrderingStore) orderStoreObj;

        ContainerBuilder reactionsContainer = ContainerFactory.create(c);
        // imageStoryContainer grows to fill space and centers the prompt and the icon row;
        // reactionsContainer is the outer box that holds it and then the optional divider section.
        ContainerBuilder imageStoryContainer = ContainerFactory.create(c);

        imageStoryContainer.flexGrow(1.0f);
        imageStoryContainer.justifyContent(JustifyContent.CENTER);
        imageStoryContainer.alignItems(Alignment2.CENTER);

        ComponentBuilderCBuilderShape0_0S0400000 questionText =
                TextComponentBuilder.create(c, 0, R.style.TextAppearance_Fig_SmallSize_MediumColor);
        questionText.AD4(false, 1);
        questionText.ACk(R.string.reactions_panel_question_text, 17);
        imageStoryContainer.child(questionText);

        // Icons appear in the order the ordering store returns them; an empty list still produces
        // an empty centered row under the prompt.
        ImmutableList reactions = reactionsOrderingStore.getVisibleReactions();
        ColumnBuilder rowContainer = RowComponent.create(c);
        rowContainer.setJustifyContent(JustifyContent.CENTER);

        for (int i = 0; i < reactions.size(); i++) {
            ReactionNode reaction = (ReactionNode) reactions.get(i);

            ComponentBuilderCBuilderShape4_0S0400000 reactionBuilder =
                    new ComponentBuilderCBuilderShape4_0S0400000(734);
            ComponentBuilderCBuilderShape4_0S0400000.ABh(reactionBuilder, c, new ReactionComponent3());
            ((ReactionComponent3) reactionBuilder.A02).reaction = reaction;
            ((BitSet) reactionBuilder.A00).set(0);

            // The id given here must equal the one dispatchEvent checks, and dispatchEvent reads
            // params[1] as the reaction, so the order c then reaction must stay.
            reactionBuilder.ACU(ComponentEventDispatcher.newHandler(AfterPartyReactionClickEvent.class, c, 1361481183,
                    new Object[]{c, reaction}));

            reactionBuilder.A0z(40.0f);
            reactionBuilder.A0l(40.0f);
            // Only the gaps between icons get a margin: with three icons the first gets 0 and the
            // next two get 6 each, 12 in total, so the centered row has no extra space on its
            // left.
            float leftMargin = (i == 0) ? 0.0f : 6.0f;
            reactionBuilder.A1f(Edge.LEFT, leftMargin);
            reactionBuilder.ACV(reaction.label);

            rowContainer.addChild(reactionBuilder);
        }

        rowContainer.setMargin(Edge.TOP, 18.0f);
        imageStoryContainer.child(rowContainer);
        reactionsContainer.child(imageStoryContainer);

        // Both the afterparty feature check and a second boolean read from the experiment provider
        // must be true; if either is false, no divider or story row is built.
        boolean showDivider = experiments.isEnabled(Constants.FEATURE_AFTERPARTY)
                && experiments.provider.getBoolean(2306126885083941694L);

        ContainerBuilder dividerWrapper = null;
        if (showDivider) {
            dividerWrapper = ContainerFactory.create(c);

            ComponentBuilderCBuilderShape0_0S0400000 divider = DividerBuilder.create(c);
            divider.ACk(R.attr.fds_usage_divider, 2);
            // The 0.5 thickness is converted through DimensionUtil with the Android context before
            // it is set as a pixel height.
            divider.heightPx(DimensionUtil.toPixels(c.androidContext, 0.5f));
            divider.A1f(Edge.LEFT, 24.0f);
            divider.A1f(Edge.RIGHT, 24.0f);

            dividerWrapper.child(divider);
            dividerWrapper.margin(Edge.TOP, 10.0f);

            ComponentBuilderCBuilderShape4_0S0400000 storyRow =
                    new ComponentBuilderCBuilderShape4_0S0400000(733);
            // The story row gets the same story and reactionsData as this panel; the cast to
            // FeedSourceData throws if the ReactionsData instance is not of that type.
            ComponentBuilderCBuilderShape4_0S0400000.ABg(storyRow, c,
                    new AfterPartyStoryComponent(c.androidContext));
            ((AfterPartyStoryComponent) storyRow.A02).story = storyModel;
            ((BitSet) storyRow.A00).set(1);
            ((AfterPartyStoryComponent) storyRow.A02).reactionsData = (FeedSourceData) feedSourceData;
            ((BitSet) storyRow.A00).set(0);
            storyRow.A0l(40.0f);

            dividerWrapper.child(storyRow);
        }

        // When the divider is off, dividerWrapper is still null here and is passed to child
        // unchanged.
        reactionsContainer.child(dividerWrapper);
        return reactionsContainer.component;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object state) {
        // Handles two ids: -1048037474 is forwarded to ComponentEventDispatcher with params[0] and
        // the state, 1361481183 is the reaction click set up in onCreateLayout, and any other id
        // returns null.
        int id = event.id;
        if (id != -1048037474) {
            if (id != 1361481183) {
                return null;
            }

            ComponentInstance component = event.component;
            ReactionNode reaction = (ReactionNode) event.params[1];
            AfterPartyHandler handler = ((AfterPartyReactionsPanelComponent) component).clickHandler;

            Object loggerFactoryObj = ServiceLocator2.getService(6, 17372, handler.fragment.mInjector);
            LoggerFactory loggerFactory = (LoggerFactory) loggerFactoryObj;
            // The session made here is passed to reactToFeedback so the reaction is logged under
            // this click handler's name.
            LoggingSession session = loggerFactory.newSession("AfterpartyFragment.AfterPartyReactionClickHandler.onClick");

            AfterpartyFragment fragment = handler.fragment;
            GraphQLStory story = fragment.mStory;
            // The reaction targets the fragment's mStory, not this component's story field, so a
            // fragment without a story fails here before anything is posted.
            Preconditions6.checkNotNull(story);

            Object controllerObj = ServiceLocator2.getService(3, 17385, fragment.mInjector);
            FeedbackReactionController controller = (FeedbackReactionController) controllerObj;
            controller.reactToFeedback(
                    story.getFeedback(),
                    reaction,
                    new FeedbackLoggingParams(
                            ActionTracker.create(StoryHolder.create(handler.fragment.mStory)),
                            "video_home",
                            "video_home_after_party"
                    ),
                    session,
                    null
            );

            // The dialog is closed only after the reaction is posted, and only if the fragment
            // holds one.
            Dialog dialog = handler.fragment.mDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return null;

        } else {
            ComponentEventDispatcher.handleEvent((ComponentContext2) event.params[0], (ComponentEvent2) state);
            return null;
        }
    }
}
