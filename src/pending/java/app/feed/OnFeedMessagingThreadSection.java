/*
 * Lays out a list of messaging row items by passing initialRowItems to a diffing section builder,
 * whose header, footer and empty slots come from cached values keyed by three numeric ids. onEvent
 * answers events carrying those same ids: one checks whether two items have the same content, one
 * whether they are the same item, and one renders a row from the item's model with the
 * rowItemActionHandler of the section that raised the event. isEquivalentTo and isSectionEqual
 * compare the two props null-safely.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class OnFeedMessagingThreadSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList initialRowItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MessagingActionListener rowItemActionHandler;

    @Override
    public final Component2 onCreateLayout(ComponentContext3 c) {
        ImmutableList initialRowItems = this.initialRowItems;
        LayoutResultBuilder builder = Component2.builder();
        // Each getCachedValue id below is also a case in onEvent's switch, and each call passes
        // the context as its only parameter.
        DiffSectionBuilder sectionBuilder = ComponentFactory5.create(c);
        sectionBuilder.setItems(initialRowItems);
        sectionBuilder.setItemTag("OnFeedMessagingRowItem");
        sectionBuilder.setHeaderComponent(ComponentHelper2.getCachedValue(c, 239257522, new Object[]{c}));
        sectionBuilder.setFooterComponent(ComponentHelper2.getCachedValue(c, 54231758, new Object[]{c}));
        sectionBuilder.setEmptyComponent(ComponentHelper2.getCachedValue(c, 612018362, new Object[]{c}));
        builder.addComponent(sectionBuilder.build());
        return builder.result;
    }

    @Override
    public final void onScrollToLastItem(ComponentContext3 c) {
        // Scrolls to index size() - 1, so an empty list passes -1 and a null list throws before
        // any scroll.
        ComponentHelper2.scrollTo(c, this.initialRowItems.size() - 1);
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // The cast throws ClassCastException when other is not a Section; a null other passes the
        // cast and isSectionEqual then returns false.
        return isSectionEqual((Section) other);
    }

    @Override
    public final boolean isSectionEqual(Section _other) {
        if (this == _other) {
            return true;
        }
        if (_other == null || getClass() != _other.getClass()) {
            return false;
        }
        OnFeedMessagingThreadSection other = (OnFeedMessagingThreadSection) _other;
        // Two null item lists count as equal and a null on only one side as different; the handler
        // is compared the same way below.
        if (this.initialRowItems != null) {
            if (!this.initialRowItems.equals(other.initialRowItems)) {
                return false;
            }
        } else if (other.initialRowItems != null) {
            return false;
        }
        if (this.rowItemActionHandler != null) {
            return this.rowItemActionHandler.equals(other.rowItemActionHandler);
        }
        return other.rowItemActionHandler == null;
    }

    @Override
    public final Object onEvent(ComponentEvent event, Object _state) {
        switch (event.id) {
            case 54231758:
                ComparisonArgs state = (ComparisonArgs) _state;
                return Boolean.valueOf(((ListItemModel) state.current).isContentSame((ListItemModel) state.previous));
            case 239257522:
                GroupsLoadEvent model = (GroupsLoadEvent) _state;
                // The context comes from the event's first parameter and the handler from the
                // event's source section, not this instance; a null row yields the empty result
                // instead of a render info.
                Component child = ((ListItemModel) model.model).createRowComponent((ComponentContext3) event.params[0], ((OnFeedMessagingThreadSection) event.source).rowItemActionHandler);
                if (child == null) {
                    return ComponentFactory4.emptyResult();
                }
                RenderInfoBuilder renderInfoBuilder = ComponentFactory4.newResultBuilder();
                renderInfoBuilder.component = child;
                return renderInfoBuilder.build();
            case 612018362:
                AudienceCompareEvent state2 = (AudienceCompareEvent) _state;
                return Boolean.valueOf(((ListItemModel) state2.current).isSameItem((ListItemModel) state2.previous));
            default:
                return null;
        }
    }

    public OnFeedMessagingThreadSection() {
        super("OnFeedMessagingThreadSection");
    }
}
