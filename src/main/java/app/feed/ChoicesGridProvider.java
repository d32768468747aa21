/*
 * Supplies the section behind the choices grid. It derives item width, item height and the visible
 * item count from the fragment's layout helpers and props. It then passes those sizes, the
 * fragment's shared state and callbacks, and the result list into ChoicesGridSection through a
 * builder that checks all 16 required props.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChoicesGridProvider implements ComponentFactory8 {
    public final CategoryChoicesFragment fragment;
    public final List results;

    public ChoicesGridProvider(CategoryChoicesFragment categoryChoicesFragment, List list) {
        this.fragment = categoryChoicesFragment;
        this.results = list;
    }

    @Override
    public final Section createSection(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        CategoryChoicesFragment categoryChoicesFragment = this.fragment;
        List list = this.results;
        int itemWidth = CategoryChoicesFragment.getItemWidth(categoryChoicesFragment, CategoryChoicesFragment.getColumnCount(categoryChoicesFragment));
        double aspectRatio = categoryChoicesFragment.props.aspectRatio;
        // Height is width divided by the aspect ratio, with a ratio of 0 treated as 1. For
        // example, 332 px at ratio 0.75 gives 442 px.
        int itemHeight = (int) (itemWidth / (aspectRatio == 0.0d ? 1.0d : aspectRatio));
        ChoicesGridSectionBuilder builder = new ChoicesGridSectionBuilder();
        ChoicesGridSectionBuilder.init(builder, componentContext3, new ChoicesGridSection());
        PerfMarker perfMarker = categoryChoicesFragment.choicesQuery;
        builder.section.perfMarker = perfMarker;
        builder.required.set(15);
        ChoiceItemListener itemListener = categoryChoicesFragment.itemCallbacks;
        builder.section.itemListener = itemListener;
        builder.required.set(0);
        int itemCount = CategoryChoicesFragment.getItemCount(categoryChoicesFragment);
        builder.section.itemCount = itemCount;
        builder.required.set(9);
        int columnCount = CategoryChoicesFragment.getColumnCount(categoryChoicesFragment);
        double rowWidth = CategoryChoicesFragment.getItemWidth(categoryChoicesFragment, columnCount);
        double ratio = categoryChoicesFragment.props.aspectRatio;
        int rowHeight = (int) (rowWidth / (ratio == 0.0d ? 1.0d : ratio));
        // Enough items to fill the visible height plus one extra row
        int visibleItemCount = (categoryChoicesFragment.container.getHeight() / rowHeight + 1) * columnCount;
        builder.section.visibleItemCount = visibleItemCount;
        builder.required.set(8);
        builder.section.itemWidth = itemWidth;
        builder.required.set(2);
        builder.section.itemHeight = itemHeight;
        builder.required.set(1);
        int columns = CategoryChoicesFragment.getColumnCount(categoryChoicesFragment);
        builder.section.columnCount = columns;
        builder.required.set(7);
        Runnable refreshRunnable = categoryChoicesFragment.refreshRunnable;
        builder.section.refreshRunnable = refreshRunnable;
        builder.required.set(10);
        boolean isSkinToneSelection = categoryChoicesFragment.props.isSkinToneSelection;
        builder.section.isSkinToneSelection = isSkinToneSelection;
        builder.required.set(5);
        boolean compactLayout = categoryChoicesFragment.props.compactLayout;
        builder.section.compactLayout = compactLayout;
        builder.required.set(13);
        ImmutableList filters = categoryChoicesFragment.props.filters;
        builder.section.filters = filters;
        builder.required.set(4);
        FilterSelectionCallback selectionCallback = categoryChoicesFragment.selectionCallback;
        builder.section.selectionCallback = selectionCallback;
        builder.required.set(3);
        // The section receives the fragment's own set, not a copy, which is the same set that
        // onSaveInstanceState stores.
        Set selectedFilters = categoryChoicesFragment.selectedFilters;
        builder.section.selectedFilters = selectedFilters;
        builder.required.set(12);
        builder.withEvent(componentEvent);
        builder.section.results = list;
        builder.required.set(11);
        ArrayList filterItems = categoryChoicesFragment.filterItems;
        builder.section.filterItems = filterItems;
        builder.required.set(14);
        ChoiceCallbacks choiceCallbacks = categoryChoicesFragment.choiceCallbacks;
        builder.section.choiceCallbacks = choiceCallbacks;
        builder.required.set(6);
        if (componentEvent != null) {
            builder.withEvent(componentEvent);
        }
        // Bits 0 to 15 must all be set above; a new section prop needs both its assignment and its
        // bit.
        PropsBuilderBase.checkRequiredProps(16, builder.required, builder.requiredPropNames);
        return builder.section;
    }
}
