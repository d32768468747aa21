/*
 * Builds the follow-up unit shown for a feed story, choosing a quick-promotion, scrollable-item or
 * promotion child from the pair's story unit. shouldShow decides whether the unit appears at all.
 * As a side effect, it logs exposure and view analytics for quick-promotion units, so every call
 * can log again. onCreateLayout reads the model and clickHandler fields, which must already be
 * set, and passes the same handler to whichever child it builds.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLCustomizedStory;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class FollowUpGroupComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttachmentHandler clickHandler;
    public ScopedProvider2 injector;
    /**
     * model must be non-null by layout time, because onCreateLayout reads storyUnit from it
     * without a check, unlike shouldShow.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedUnitPair model;

    public FollowUpGroupComponent(Context context) {
        super("FollowUpGroupComponent");
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext) {
        Component component;
        FeedUnitPair feedUnitModel = this.model;
        AttachmentHandler clickHandler = this.clickHandler;
        FeedUnit storyUnit = feedUnitModel.storyUnit;
        OptimisticStoryStateForTest optimisticStoryStateForTest;
        // Branch order matters: a quick-promotion unit is always built as QuickPromotionComponent,
        // even if the scrollable or promotion checks would also pass for it.
        if (storyUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
            // The promotion state wraps the story unit together with a one-element list holding
            // the pair's feed story.
            optimisticStoryStateForTest = OptimisticStoryStateForTest.create((GraphQLQuickPromotionNativeTemplateFeedUnit) storyUnit, ImmutableList.of(feedUnitModel.feedItem.story));
            ComponentBuilderCBuilderShape4_0S0400000 qpBuilder = QuickPromotionComponent.create(componentContext);
            ((QuickPromotionComponent) qpBuilder.A03).promotionState = optimisticStoryStateForTest;
            // Each required prop sets its bit in the builder's BitSet (promotionState bit 1,
            // clickHandler bit 0), and checkArgs is given the count 2 so that a builder missing
            // either one is reported.
            BitSet bitSet = (BitSet) qpBuilder.A00;
            bitSet.set(1);
            ((QuickPromotionComponent) qpBuilder.A03).clickHandler = clickHandler;
            ((BitSet) qpBuilder.A00).set(0);
            ((QuickPromotionComponent) qpBuilder.A03).isFollowUp = true;
            ComponentUtils2.checkArgs(2, (BitSet) qpBuilder.A00, (String[]) qpBuilder.A01);
            component = (QuickPromotionComponent) qpBuilder.A03;
        } else if (ScrollableItemComponent.shouldShow(feedUnitModel)) {
            ComponentBuilderCBuilderShape4_0S0400000 scrollableBuilder = new ComponentBuilderCBuilderShape4_0S0400000(207);
            ComponentBuilderCBuilderShape4_0S0400000.A3L(scrollableBuilder, componentContext, new ScrollableItemComponent());
            ((ScrollableItemComponent) scrollableBuilder.A03).model = feedUnitModel;
            ((BitSet) scrollableBuilder.A00).set(1);
            ((ScrollableItemComponent) scrollableBuilder.A03).clickHandler = clickHandler;
            ((BitSet) scrollableBuilder.A00).set(0);
            ComponentUtils2.checkArgs(2, (BitSet) scrollableBuilder.A00, (String[]) scrollableBuilder.A01);
            component = (ScrollableItemComponent) scrollableBuilder.A03;
        } else if (PromotionComponent.shouldShow(feedUnitModel)) {
            ComponentBuilderCBuilderShape4_0S0400000 promotionBuilder = new ComponentBuilderCBuilderShape4_0S0400000(206);
            ComponentBuilderCBuilderShape4_0S0400000.A3K(promotionBuilder, componentContext, new PromotionComponent());
            ((PromotionComponent) promotionBuilder.A03).model = feedUnitModel;
            ((BitSet) promotionBuilder.A00).set(1);
            ((PromotionComponent) promotionBuilder.A03).clickHandler = clickHandler;
            ((BitSet) promotionBuilder.A00).set(0);
            ComponentUtils2.checkArgs(2, (BitSet) promotionBuilder.A00, (String[]) promotionBuilder.A01);
            component = (PromotionComponent) promotionBuilder.A03;
        } else {
            // None of the three kinds match, so no child is built and the layout is null.
            component = null;
        }
        return component;
    }

    /**
     * Returns true for a customized story with a non-empty AFM(237) list, for a VISIBLE
     * quick-promotion unit whose first ADQ entry carries view tracking, and for a scrollable list
     * with items. A null model or null storyUnit gives false.
     */
    public static boolean shouldShow(FeedUnitPair model, ExposureLogger2 exposureLogger) {
        if (model != null) {
            FeedUnit storyUnit = model.storyUnit;
            if (storyUnit != null) {
                // A customized story without such a list falls through, and unless it is also one
                // of the types below the method ends with false.
                if (storyUnit instanceof GraphQLCustomizedStory) {
                    GQLTypeModelWTreeShape1S0000000 customizedModel = ((GraphQLCustomizedStory) storyUnit).AuI();
                    if (!(customizedModel == null || customizedModel.AFM(237).isEmpty())) {
                        return true;
                    }
                }
                if (storyUnit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) {
                    GraphQLQuickPromotionNativeTemplateFeedUnit qpModel = (GraphQLQuickPromotionNativeTemplateFeedUnit) storyUnit;
                    if (!(qpModel.ADN() == null || qpModel.ADN().AFM(123) == null)) {
                        // Items are visited in order, and each one gets a qp_exposure event when
                        // exposureLogger is given and the item has AFK(432) data. The item whose
                        // AFO(483) is false is still logged before the loop stops. For example,
                        // with items a (true), b (false) and c, a and b are logged and c is not.
                        Iterator it = qpModel.ADN().AFM(123).iterator();
                        while (it.hasNext()) {
                            GQLTypeModelWTreeShape1S0000000 model2 = (GQLTypeModelWTreeShape1S0000000) it.next();
                            if (!(exposureLogger == null || model2.AFK(432) == null)) {
                                GQLTypeModelWTreeShape1S0000000 modelImpressionLog = model2.AFK(432);
                                AnalyticsEvent4 event = new AnalyticsEvent4("qp_exposure");
                                event.addParameter("pigeon_reserved_keyword_module", "quick_promotion");
                                ExposureLogger2.addTrackingData(event, modelImpressionLog);
                                ExposureLogger2.addCommonData(exposureLogger, event);
                                ((AnalyticsLogger5) ServiceLocator2.getInstance(0, 8195, exposureLogger.injector)).logEvent(event);
                            }
                            // Continue only while the item asks for the next one
                            if (!model2.AFO(483)) {
                                break;
                            }
                        }
                    }
                    // Only the first ADQ entry is examined; a null or empty list skips view
                    // logging and leaves the result false.
                    if (!(qpModel.ADQ() == null || qpModel.ADQ().size() == 0)) {
                        GQLTypeModelWTreeShape1S0000000 trackingModel = (GQLTypeModelWTreeShape1S0000000) qpModel.ADQ().get(0);
                        if (trackingModel != null) {
                            GQLTypeModelWTreeShape1S0000000 viewTrackingModel = trackingModel.AFK(558);
                            if (viewTrackingModel != null) {
                                // The view event is logged whenever view tracking exists, even
                                // when the unit is not VISIBLE and false is returned.
                                if (exposureLogger != null) {
                                    AnalyticsEvent4 event = new AnalyticsEvent4("view");
                                    event.addParameter("pigeon_reserved_keyword_module", "quick_promotion");
                                    ExposureLogger2.addTrackingData(event, viewTrackingModel);
                                    ExposureLogger2.addCommonData(exposureLogger, event);
                                    ((AnalyticsLogger5) ServiceLocator2.getInstance(0, 8195, exposureLogger.injector)).logEvent(event);
                                }
                                if (qpModel.B36() == StoryVisibility.VISIBLE) {
                                    return true;
                                }
                            }
                        }
                    }
                } else if (storyUnit instanceof ScrollableItemListFeedUnit) {
                    // A scrollable list shows only when getItems() is non-empty, and nothing is
                    // logged on this path.
                    return ListUtils.isNotEmpty(((ScrollableItemListFeedUnit) storyUnit).getItems());
                }
            }
        }
        return false;
    }
}
