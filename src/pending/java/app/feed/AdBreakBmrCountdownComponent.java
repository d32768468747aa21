/*
 * Builds the ad-break countdown layout. When shouldShowProgress is false, it returns an empty row.
 * Otherwise it returns an absolutely positioned row that may hold a CountdownProgressComponent
 * showing the actor image of the current ad-break story. storyModel and adBreakModel come from
 * tree props in A14, so they must be set before A10 reads them. remainingSeconds becomes the
 * progress maximum and countdownProgress the progress source.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

import X._2EN;

public final class AdBreakBmrCountdownComponent extends Component {
    public ScopedProvider2 $ul_mInjectionContext;
    @Comparable(type = 13)
    public AdBreakTransitionProps adBreakModel;
    @Comparable(type = 13)
    public AdBreakTimeCalculator countdownProgress;
    @Comparable(type = 3)
    public int remainingSeconds;
    @Comparable(type = 3)
    public boolean shouldShowProgress;
    @Comparable(type = 13)
    public AdBreakStateMachine storyModel;

    public AdBreakBmrCountdownComponent(Context context) {
        super("AdBreakBMRCountdownComponent");
        // The injector is looked up from the Context, not passed in.
        InjectorContext injector = ServiceLocator2.get(context);
        this.$ul_mInjectionContext = new ScopedProvider2(1, injector);
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        AdBreakTimeCalculator adBreakTimeCalculator = this.countdownProgress;
        boolean z = this.shouldShowProgress;
        int i = this.remainingSeconds;
        AdBreakTransitionProps adBreakTransitionProps = this.adBreakModel;
        AdBreakStateMachine adBreakStateMachine = this.storyModel;
        // Without progress, an empty row is returned and none of the props below are read.
        if (!z) {
            return RowComponent.create(componentContext).component;
        }
        ColumnBuilder columnBuilder = RowComponent.create(componentContext);
        // Absolute positioning with top -18 lifts the row 18 units above its parent's top edge.
        columnBuilder.setPositionType(PositionType.ABSOLUTE);
        columnBuilder.setPosition(Edge.TOP, -18.0f);
        columnBuilder.setMode(Constants.PRIMARY);
        columnBuilder.setKey("ad_break_bmr_p4_countdown_with_progress_bar");
        columnBuilder.setFlag(false);
        // adBreakModel is dereferenced without a check, so A14 must have found
        // AdBreakTransitionProps in the tree props.
        StoryHolder storyHolder = adBreakTransitionProps.storyHolder;
        ContainerFactory container = null;
        // The progress child is built only when the transition story exists, it has a media id,
        // the state machine is present, and the state machine has a current ad-break story.
        // Otherwise container stays null.
        if (storyHolder != null && AdBreakHelper.getMediaId((GraphQLStory) storyHolder.model) != null && adBreakStateMachine != null) {
            StoryHolder storyHolder2 = adBreakStateMachine.currentAdBreakStory;
            if (storyHolder2 != null) {
                // The image comes from the actor of the state machine's current ad-break story,
                // not from the transition props story.
                Uri actorImageUri = ActorImageUtil.getActorImageUri(ActorResolver.resolve((GraphQLStory) storyHolder2.model));
                ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(524);
                ComponentBuilderCBuilderShape3_0S0400000.A8T(componentBuilder, componentContext, new CountdownProgressComponent());
                ((CountdownProgressComponent) componentBuilder.A02).imageUri = actorImageUri;
                ((BitSet) componentBuilder.A00).set(1);
                ((CountdownProgressComponent) componentBuilder.A02).progress = adBreakTimeCalculator;
                ((BitSet) componentBuilder.A00).set(2);
                ((CountdownProgressComponent) componentBuilder.A02).maxProgress = i;
                ((BitSet) componentBuilder.A00).set(0);
                // Three props are required. The bit sets above mark maxProgress as 0, imageUri as
                // 1 and progress as 2, so all three are present when checked.
                ComponentUtils2.checkArgs(3, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
                CountdownProgressComponent progressComponent = (CountdownProgressComponent) componentBuilder.A02;
                ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
                containerBuilder.setChild(progressComponent);
                container = containerBuilder.result;
            }
        }
        // Receives null when any of the conditions above failed, leaving the row without a child.
        columnBuilder.addChild(container);
        return columnBuilder.component;
    }

    @Override
    public final void A14(_2EN treeProps) {
        // Null tree props leave both fields as they were.
        if (treeProps == null) {
            return;
        }
        // Both values are fetched by class key.
        this.storyModel = (AdBreakStateMachine) treeProps.A01(AdBreakStateMachine.class);
        this.adBreakModel = (AdBreakTransitionProps) treeProps.A01(AdBreakTransitionProps.class);
    }
}
