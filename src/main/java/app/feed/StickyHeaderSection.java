/*
 * Renders an immutable list of items as a diffing section, turning each item into a component from
 * ItemComponentFactory that is given a color resource and the item's model. createLayout registers
 * a cached event handler with id 1463818325, whose only argument is the section context. The diff
 * section calls onEvent with that handler once per item, and onEvent reads the context back from
 * args[0]. Equivalence depends on class and items alone, so two sections holding equal lists count
 * as the same.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class StickyHeaderSection extends Section {
    @Comparable(type = 5)
    public ImmutableList items;

    public StickyHeaderSection() {
        super("LivingRoomNtAvdStickyHeaderSection");
    }

    @Override
    public final ComponentLayout2 createLayout(ComponentContext3 sectionContext) {
        ImmutableList dataModels = this.items;
        ComponentLayoutBuilder component = ComponentLayout2.builder();
        DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(sectionContext);
        diffSectionBuilder.setItems(dataModels);
        // The id 1463818325 ties this handler to the matching case in onEvent, and onEvent casts
        // args[0] back to the context placed in this array. Changing either side alone sends
        // events to the default branch, which returns null.
        diffSectionBuilder.setComponent(ComponentHelper2.getCached(sectionContext, 1463818325, new Object[]{sectionContext}));
        component.addSection(diffSectionBuilder);
        return component.layout;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this != section) {
            if (section == null || StickyHeaderSection.class != section.getClass()) {
                return false;
            }
            StickyHeaderSection stickyHeaderSection = (StickyHeaderSection) section;
            // Null items match only null items. Otherwise ImmutableList.equals compares the
            // elements in order.
            if (this.items == null) {
                if (stickyHeaderSection.items != null) {
                    return false;
                }
            } else if (!this.items.equals(stickyHeaderSection.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object onEvent(ComponentEvent eventHandler, Object onBackgroundResultEvent) {
        switch (eventHandler.type) {
            case 1463818325:
                DiffEvent diffEvent = (DiffEvent) onBackgroundResultEvent;
                ComponentContext3 sectionContext = (ComponentContext3) eventHandler.args[0];
                Object model = diffEvent.model;
                int index = diffEvent.index;
                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape1_0S0400000 itemComponentBuilder = ItemComponentFactory.create(sectionContext);
                itemComponentBuilder.A14(R.color.cardview_light_background);
                itemComponentBuilder.ADY(model);
                resultBuilder.addBuilder(itemComponentBuilder);
                // Only index 0 gets full span. For a two-item list, the first row spans the width
                // and the second does not.
                resultBuilder.setFullSpan(index == 0);
                return resultBuilder.build();
            default:
                return null;
        }
    }

    @Override
    public final boolean isEqualTo(Object obj) {
        // obj must be a Section or the cast throws ClassCastException. A null obj passes through
        // and makes isEquivalentTo return false.
        return isEquivalentTo((Section) obj);
    }
}
