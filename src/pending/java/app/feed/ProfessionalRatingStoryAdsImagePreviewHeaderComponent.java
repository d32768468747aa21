/*
 * Builds a horizontal header row for an ad bucket: a round image labelled with the first card's
 * text and given an empty image URL, then a left-margined column holding a bucket-info component
 * and a timestamp component. The storyBucket field must be set before layout runs, because it
 * supplies both the label text and the bucket passed to the info component.
 */
package app.feed;

import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

/**
 * Renders the header of a story ad in the professional rating survey.
 */
public final class ProfessionalRatingStoryAdsImagePreviewHeaderComponent extends UiComponent {
    /**
     * Must be non-null and hold at least one card; layout reads card 0 directly, so an empty card
     * list throws instead of producing a header.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBucket storyBucket;

    public ProfessionalRatingStoryAdsImagePreviewHeaderComponent() {
        super("ProfessionalRatingStoryAdsImagePreviewHeaderComponent");
    }

    @Override
    public final UiComponent onCreateLayout(final LayoutContext componentContext) {
        StoryBucket pendingItem = this.storyBucket;
        // The first card's text becomes the round image's content name; a null text is turned into
        // an empty string below.
        String name = ((StoryCard) pendingItem.getCards().get(0)).getText();
        RowLayoutBuilder container = RowLayout.create(componentContext);
        container.width(100.0F);
        container.widthRes(R.dimen.abc_dropdownitem_icon_width);
        container.alignItems(FlexAlign.CENTER);
        container.paddingRes(Edge.HORIZONTAL, R.dimen.abc_action_bar_elevation_material);
        ComponentBuilderCBuilderShape4_0S0400000 roundImage = new ComponentBuilderCBuilderShape4_0S0400000(18);
        ComponentBuilderCBuilderShape4_0S0400000.A0K(roundImage, componentContext, new RoundImageComponent(componentContext.context));
        String contentName = name == null ? "" : name;
        ((RoundImageComponent) roundImage.A00).contentName = contentName;
        ((BitSet) roundImage.A03).set(1);
        ((RoundImageComponent) roundImage.A00).imageUrl = "";
        ((BitSet) roundImage.A03).set(0);
        container.child(roundImage);
        // The column sits to the right of the round image, separated by the same dimension used
        // for the row's horizontal padding.
        ContainerBuilder column = ContainerFactory.create(componentContext);
        column.marginRes(Edge.LEFT, R.dimen.abc_action_bar_elevation_material);
        ComponentBuilderCBuilderShape4_0S0400000 bucketInfo = new ComponentBuilderCBuilderShape4_0S0400000(133);
        ComponentBuilderCBuilderShape4_0S0400000.A29(bucketInfo, componentContext, new AdBucketInfoComponent());
        // The single stretch value is shared so the info line and the timestamp line both fill the
        // column's width.
        FlexAlign stretch = FlexAlign.STRETCH;
        bucketInfo.A1d(stretch);
        ((AdBucketInfoComponent) bucketInfo.A03).bucket = pendingItem;
        ((BitSet) bucketInfo.A00).set(0);
        column.child(bucketInfo);
        ComponentBuilderCBuilderShape4_0S0200000 timestamp = new ComponentBuilderCBuilderShape4_0S0200000(10);
        ComponentBuilderCBuilderShape4_0S0200000.A0A(timestamp, componentContext, new AdTimestampComponent());
        timestamp.A1d(stretch);
        column.child(timestamp);
        container.child(column);
        // The row's built component is returned with the image and the column as its two children.
        return container.component;
    }
}
