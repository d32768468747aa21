/*
 * Lays out a list of chaining places as one diffing child section and answers that child's
 * callbacks itself. onCreateLayout registers two event handlers by id, and dispatchEvent switches
 * on the same ids. One id decides whether an old and a new place are the same item, and the other
 * builds the ChainingPlaceComponent for one place. isEquivalentTo compares all three fields by
 * equals.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Renders one ChainingPlaceComponent per entry in places through a diffing child section. Every
 * row shares this section's chainingHandler.
 */
public final class PageRecommendationsChainingPlaceSection extends Section {
    /**
     * Within this class pageInfo is read only by isEquivalentTo. No row built in dispatchEvent
     * uses it, yet a change in it still makes two sections non-equivalent.
     */
    @Comparable(type = 13)
    public PageInfo3 pageInfo;
    @Comparable(type = 5)
    public ImmutableList<PageRecommendationsModalComposerChainingPlaceModel> places;
    @Comparable(type = 13)
    public ChainingHandler chainingHandler;

    public PageRecommendationsChainingPlaceSection() {
        super("PageRecommendationsChainingPlaceSection");
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        PageRecommendationsChainingPlaceSection pageRecommendationsChainingPlaceSection = (PageRecommendationsChainingPlaceSection) section;
        if (this.places != null) {
            if (!this.places.equals(pageRecommendationsChainingPlaceSection.places)) {
                return false;
            }
        } else if (pageRecommendationsChainingPlaceSection.places != null) {
            return false;
        }
        if (this.pageInfo != null) {
            if (!this.pageInfo.equals(pageRecommendationsChainingPlaceSection.pageInfo)) {
                return false;
            }
        } else if (pageRecommendationsChainingPlaceSection.pageInfo != null) {
            return false;
        }
        if (this.chainingHandler != null) {
            if (!this.chainingHandler.equals(pageRecommendationsChainingPlaceSection.chainingHandler)) {
                return false;
            }
        } else if (pageRecommendationsChainingPlaceSection.chainingHandler != null) {
            return false;
        }
        return true;
    }

    @Override
    public final ComponentLayout onCreateLayout(SectionContext sectionContext) {
        ImmutableList immutableList = this.places;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout.create();
        DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(sectionContext);
        // Each element of places becomes one row through the render handler registered below.
        diffSectionBuilder.setData(immutableList);
        diffSectionBuilder.setRenderHandler(SectionEvents.newEventHandler(sectionContext, 1013984356, new Object[]{sectionContext}));
        // These ids must match dispatchEvent: 1013984356 renders a row and 54231758 decides item
        // identity.
        diffSectionBuilder.setSameItemHandler(SectionEvents.newEventHandler(sectionContext, 54231758, new Object[]{sectionContext}));
        layoutBuilder.child(diffSectionBuilder);
        return layoutBuilder.layout;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        int i = componentEvent.id;
        SectionContext sectionContext;
        if (i == 54231758) {
            ComparePair comparePair = (ComparePair) obj;
            // Both items are cast to the place model and their placeId is read directly, so a null
            // item throws a NullPointerException.
            PageRecommendationsModalComposerChainingPlaceModel pageRecommendationsModalComposerChainingPlaceModel = (PageRecommendationsModalComposerChainingPlaceModel) comparePair.nextItem;
            PageRecommendationsModalComposerChainingPlaceModel pageRecommendationsModalComposerChainingPlaceModel2 = (PageRecommendationsModalComposerChainingPlaceModel) comparePair.previousItem;
            // Two places count as the same item when both placeIds are null, or both are non-null
            // and equal. No other field counts, so a changed place with the same id keeps its row.
            // The non-short-circuit | evaluates both sides, but the right side's own null checks
            // keep equals from being called on null.
            boolean z = (pageRecommendationsModalComposerChainingPlaceModel.placeId == null && pageRecommendationsModalComposerChainingPlaceModel2.placeId == null) | (((pageRecommendationsModalComposerChainingPlaceModel.placeId != null) && (pageRecommendationsModalComposerChainingPlaceModel2.placeId != null)) && pageRecommendationsModalComposerChainingPlaceModel.placeId.equals(pageRecommendationsModalComposerChainingPlaceModel2.placeId));
            return Boolean.valueOf(z);
        } else if (i != 1013984356) {
            return null;
        } else {
            DiffEvent diffEvent = (DiffEvent) obj;
            // This is the SectionContext that onCreateLayout stored when it created the render
            // handler.
            sectionContext = (SectionContext) componentEvent.params[0];
            PageRecommendationsModalComposerChainingPlaceModel pageRecommendationsModalComposerChainingPlaceModel3 = (PageRecommendationsModalComposerChainingPlaceModel) diffEvent.model;
            // The handler comes from the event's owner, the section that registered the render
            // handler, rather than from this instance's field.
            ChainingHandler chainingHandler = ((PageRecommendationsChainingPlaceSection) componentEvent.owner).chainingHandler;
            ComponentResultBuilder resultBuilder = ComponentFactory.create();
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(359);
            // A new ChainingPlaceComponent is attached with the stored context. The row's place
            // and the owner's chainingHandler are then written onto it, and a bit in the builder's
            // BitSet is set after each: 1 after place and 0 after chainingHandler.
            ComponentBuilderCBuilderShape3_0S0400000.A5o(componentBuilderCBuilderShape3_0S0400000, sectionContext, new ChainingPlaceComponent());
            componentBuilderCBuilderShape3_0S0400000.A0l(40.0f);
            componentBuilderCBuilderShape3_0S0400000.A10(100.0f);
            ((ChainingPlaceComponent) componentBuilderCBuilderShape3_0S0400000.A03).place = pageRecommendationsModalComposerChainingPlaceModel3;
            ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(1);
            ((ChainingPlaceComponent) componentBuilderCBuilderShape3_0S0400000.A03).chainingHandler = chainingHandler;
            ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
            resultBuilder.component(componentBuilderCBuilderShape3_0S0400000);
            // The result holds a single component, the row for this place.
            return resultBuilder.build();
        }
    }

    @Override
    public final boolean isEquivalent(Object obj) {
        // Delegates to isEquivalentTo after a cast. A null argument passes the cast and yields
        // false, while a non-Section argument throws ClassCastException.
        return isEquivalentTo((Section) obj);
    }
}
