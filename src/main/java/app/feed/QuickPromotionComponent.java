package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

/** A quick promotion unit in the feed (as a follow-up or a unit of its own): its items, one row each. */
public final class QuickPromotionComponent extends Component {
    public OptimisticStoryStateForTest promotionState;
    public AttachmentHandler clickHandler;
    public boolean isFollowUp;

    public QuickPromotionComponent() {
        super("QuickPromotionComponent");
    }

    public static ComponentBuilderCBuilderShape4_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(208);
        ComponentBuilderCBuilderShape4_0S0400000.A3L(builder, c, new QuickPromotionComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return ScrollableItemComponent.itemRows(c, promotionState.items);
    }
}
