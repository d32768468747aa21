package app.feed;

import com.facebook.graphql.model.GraphQLCustomizedStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 93); required prop:
 * workInformationContextItems. As a follow-up it shows a customized story's promotion items.
 */
public class PromotionComponent extends Component {
    public FeedUnitPair model;
    public AttachmentHandler clickHandler;

    /** Shown for a customized story whose promotion has items. */
    public static boolean shouldShow(FeedUnitPair model) {
        if (model == null || !(model.storyUnit instanceof GraphQLCustomizedStory)) {
            return false;
        }
        GQLTypeModelWTreeShape1S0000000 customization = ((GraphQLCustomizedStory) model.storyUnit).AuI();
        return customization != null && !customization.AFM(237).isEmpty();
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return model == null ? null : ScrollableItemComponent.itemRows(c, ((GraphQLCustomizedStory) model.storyUnit).AuI().AFM(237));
    }
}
