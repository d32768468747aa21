/*
 * Adapter that shows a pinned list followed by a main list as one sequence of story item
 * components. Positions below the pinned size read from the pinned list. Later positions read from
 * the main list after subtracting that size. Each built component carries the story model, the
 * shared header data, the selection listener and the fragment state.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.widget.recyclerview.BetterGridLayoutManager;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class StoryListAdapter extends SectionAdapterBase {
    public final FragmentHolder sectionState;
    public final SelectionListener selectionListener;

    public ImmutableList pinnedItems = ImmutableList.of();
    public ImmutableList items;
    public Object headerData;

    public StoryListAdapter(BetterGridLayoutManager layoutManager, FragmentHolder sectionState, SelectionListener listener, Context context) {
        super(context, layoutManager);
        this.sectionState = sectionState;
        // The main list starts as the same empty list as the pinned one, so the count is zero
        // until either is replaced.
        this.items = pinnedItems;
        this.selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        // Both lists must be non-null, since both sizes are read on every count and every lookup.
        return pinnedItems.size() + items.size();
    }

    @Override
    public Component createItemComponent(ComponentContext2 ctx, int position) {
        ImmutableList source;
        int idx = position;
        // Example: with 2 pinned and 5 main items, position 1 reads pinned index 1, and position 3
        // reads main index 3 - 2 = 1.
        if (position < pinnedItems.size()) {
            source = pinnedItems;
        } else {
            source = items;
            idx -= pinnedItems.size();
        }

        Object storyModel = source.get(idx);

        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(15);
        ComponentBuilderCBuilderShape3_0S0400000.A0H(builder, ctx, new StoryItemComponent());
        ((StoryItemComponent) builder.A03).storyModel = storyModel;
        ((BitSet) builder.A00).set(0);
        ((StoryItemComponent) builder.A03).headerData = headerData;
        ((BitSet) builder.A00).set(1);
        StoryItemComponent component = (StoryItemComponent) builder.A03;
        // The listener and fragment state are assigned on the component directly, outside the two
        // tracked bits, so the argument check does not cover them.
        component.selectionListener = selectionListener;
        component.fragmentState = sectionState;
        // Verifies that both required props were set
        ComponentBuilder.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        return (StoryItemComponent) builder.A03;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
