package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import java.util.List;

/** A follow-up unit's scrollable item list, one text row per item. */
public final class ScrollableItemComponent extends Component {
    public FeedUnitPair model;
    public AttachmentHandler clickHandler;

    public ScrollableItemComponent() {
        super("ScrollableItemComponent");
    }

    /** Shown only for a scrollable list unit with items. */
    public static boolean shouldShow(FeedUnitPair model) {
        return model != null && model.storyUnit instanceof ScrollableItemListFeedUnit
                && ListUtils.isNotEmpty(((ScrollableItemListFeedUnit) model.storyUnit).getItems());
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return itemRows(c, ((ScrollableItemListFeedUnit) model.storyUnit).getItems());
    }

    /** A column with one text row per item: its feed unit type name. */
    static Component itemRows(ComponentContext2 c, List<?> items) {
        ContainerBuilder column = Column.create(c);
        for (Object item : items) {
            ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(c);
            ((TextComponentBuilder) text.target).text = item instanceof FeedUnit ? ((FeedUnit) item).getTypeName() : String.valueOf(item);
            column.child(text);
        }
        return column.build();
    }
}
