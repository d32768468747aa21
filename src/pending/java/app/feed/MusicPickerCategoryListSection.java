/*
 * Renders one titled category list as a header row, a diffed list of category items, and, while
 * collapsed, a show-more row. Its state lives in `expansionState`. `createInitialState` seeds it
 * from the item count, `transferState` carries it across re-renders, and the show-more click
 * queues update type 0 to expand it. Items are rendered lazily through the diff section's render
 * event, which builds a `MusicPickerCategoryItemComponent` for each model.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import java.util.List;

public final class MusicPickerCategoryListSection extends Section {
    @Comparable(type = 13)
    public MusicPickerCategoryItemListener handler;
    @Comparable(type = 5)
    public List<MusicPickerCategoryItemModel> items;
    @Comparable(type = 13)
    public String title;
    /**
     * This is the state container returned to the framework. `isEquivalent` compares its
     * `expanded` value, so expanding the list counts as a change.
     */
    @Comparable(type = 14)
    public MusicPickerCategoryListSectionState expansionState = new MusicPickerCategoryListSectionState();

    @Override
    public final void transferState(StateContainer2 previousState, StateContainer2 nextState) {
        // Copies the expanded flag forward, so a list the user expanded stays expanded after the
        // section is rebuilt.
        MusicPickerCategoryListSectionState previous = (MusicPickerCategoryListSectionState) previousState;
        ((MusicPickerCategoryListSectionState) nextState).expanded = previous.expanded;
    }

    @Override
    public final void createInitialState(ComponentContext3 c) {
        StateHolderImpl stateHolderImpl = new StateHolderImpl();
        // For example, 4 items start expanded with no show-more row, while 9 items start
        // collapsed.
        boolean z = this.items.size() <= 6;
        stateHolderImpl.set(Boolean.valueOf(z));
        Object initialExpanded = stateHolderImpl.value;
        if (initialExpanded != null) {
            this.expansionState.expanded = (Boolean) initialExpanded;
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.expansionState;
    }

    @Override
    public final Section makeShallowCopy(boolean z) {
        // With `z` true the copy keeps sharing this section's state container. Otherwise it gets a
        // fresh container whose `expanded` is false.
        Section copy = super.makeShallowCopy(z);
        if (z) {
            return copy;
        }
        ((MusicPickerCategoryListSection) copy).expansionState = new MusicPickerCategoryListSectionState();
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isEquivalent((Section) obj);
    }

    @Override
    public final Object dispatchOnEvent(ComponentEvent c, Object obj) {
        switch (c.id) {
            // Show-more click. Without a section tree the click is ignored. Otherwise the async
            // update uses type 0, which sets `expanded` to true.
            case 474101850:
                ComponentContext3 c2 = (ComponentContext3) c.params[0];
                if (c2.getSectionTree() == null) {
                    return null;
                }
                c2.updateStateAsync(new StateUpdate(0), "updateState:MusicPickerCategoryListSection.markExpanded");
                return null;
            // Render event from the diff section. `params` carries the context and listener packed
            // in `createChildren`, and the model comes from the diff event.
            case 1463818325:
                DiffEvent diffEvent = (DiffEvent) obj;
                Object[] objArr = c.params;
                ComponentContext3 itemContext = (ComponentContext3) objArr[0];
                MusicPickerCategoryItemListener musicPickerCategoryItemListener = (MusicPickerCategoryItemListener) objArr[1];
                MusicPickerCategoryItemModel musicPickerCategoryItemModel = (MusicPickerCategoryItemModel) diffEvent.model;
                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape2_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape2_0S0400000(159);
                ComponentBuilderCBuilderShape2_0S0400000.A2a(itemBuilder, itemContext, new MusicPickerCategoryItemComponent());
                ((MusicPickerCategoryItemComponent) itemBuilder.A03).item = musicPickerCategoryItemModel;
                ((BitSet) itemBuilder.A00).set(0);
                ((MusicPickerCategoryItemComponent) itemBuilder.A03).selected = Boolean.valueOf(true);
                ((MusicPickerCategoryItemComponent) itemBuilder.A03).handler = musicPickerCategoryItemListener;
                // One required property is checked, bit 0, which was set together with `item`.
                ComponentUtils2.checkArgs(1, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                resultBuilder.component = (MusicPickerCategoryItemComponent) itemBuilder.A03;
                return resultBuilder.build();
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalent(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        MusicPickerCategoryListSection musicPickerCategoryListSection = (MusicPickerCategoryListSection) section;
        MusicPickerCategoryItemListener musicPickerCategoryItemListener = this.handler;
        if (musicPickerCategoryItemListener != null) {
            if (!musicPickerCategoryItemListener.equals(musicPickerCategoryListSection.handler)) {
                return false;
            }
        } else if (musicPickerCategoryListSection.handler != null) {
            return false;
        }
        List list = this.items;
        if (list != null) {
            if (!list.equals(musicPickerCategoryListSection.items)) {
                return false;
            }
        } else if (musicPickerCategoryListSection.items != null) {
            return false;
        }
        String str = this.title;
        if (str != null) {
            if (!str.equals(musicPickerCategoryListSection.title)) {
                return false;
            }
        } else if (musicPickerCategoryListSection.title != null) {
            return false;
        }
        if (this.expansionState.expanded != musicPickerCategoryListSection.expansionState.expanded) {
            return false;
        }
        return true;
    }

    public MusicPickerCategoryListSection() {
        super("MusicPickerCategoryListSection");
    }

    @Override
    public final ComponentLayout2 createChildren(ComponentContext3 c) {
        String str = this.title;
        List list = this.items;
        MusicPickerCategoryItemListener musicPickerCategoryItemListener = this.handler;
        boolean z = this.expansionState.expanded;
        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.create();
        SectionBuilder2 headerSection = RowBuilderFactory.create(c);
        ComponentBuilderCBuilderShape2_0S0400000 headerBuilder = TextViewHolder.create(c);
        headerBuilder.ADH(str, 2);
        ((TextViewHolder) headerBuilder.A03).emphasized = true;
        headerSection.component(headerBuilder.ACe());
        layoutBuilder.addChildBuilder(headerSection);
        DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(c);
        // collapsed lists show only the first six categories
        if (!z) {
            // subList takes at most six items. The list only starts collapsed when it has more
            // than six.
            list = list.subList(0, Math.min(6, list.size()));
        }
        // The render handler's params, `{c, listener}`, are what `dispatchOnEvent` unpacks for
        // each item.
        diffBuilder.data(list);
        diffBuilder.renderEventHandler(ComponentHelper2.newEventHandler(c, 1463818325, new Object[]{c, musicPickerCategoryItemListener}));
        layoutBuilder.addChildBuilder(diffBuilder);
        // The show-more row exists only while collapsed. Its click handler carries only the
        // context.
        if (!z) {
            SectionBuilder2 showMoreSection = RowBuilderFactory.create(c);
            ComponentBuilderCBuilderShape2_0S0200000 showMoreBuilder = ShowMoreComponent.create(c);
            ShowMoreComponent showMoreComponent = (ShowMoreComponent) showMoreBuilder.A01;
            // The show-more row is set to size 2, centered, and drawn without a divider.
            showMoreComponent.size = 2;
            showMoreComponent.showDivider = false;
            showMoreComponent.centered = true;
            showMoreBuilder.ACU(ComponentHelper2.newEventHandler(c, 474101850, new Object[]{c}));
            showMoreSection.component((ShowMoreComponent) showMoreBuilder.A01);
            layoutBuilder.addChildBuilder(showMoreSection);
        }
        return layoutBuilder.children;
    }
}
