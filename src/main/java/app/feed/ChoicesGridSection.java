/*
 * onMount rebuilds the whole column each time: it clears the views, adds a chip row when there are
 * two or more filter items, then adds either a retry button or a RecyclerView grid. choices()
 * flattens the nodes of every SectionState2 result, failed() scans for a FAILED ResultState, and
 * the grid's adapter reads each node's fields at bind time. Taps go out through selectionCallback
 * and itemListener. Nothing here changes the section's own fields, so a new look only comes from a
 * later mount.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The choices of one avatar category as a grid: a row of filters (when the category has more than
 * one), then the choices' pictures, columnCount to a row, each itemWidth by itemHeight. The
 * choices are the nodes of each query's result (field 57, connection 29): a node's picture is at
 * 1402, its choice (id 199, name 2) at 230, its label at 2 and the avatar's preview with it at
 * 533. The avatar's current choice is outlined. With no result and a failed query, a retry
 * button runs refreshRunnable.
 */
public final class ChoicesGridSection extends Section {
    public PerfMarker perfMarker;
    public ChoiceItemListener itemListener;
    public int itemCount;
    public int visibleItemCount;
    public int itemWidth;
    public int itemHeight;
    public int columnCount;
    public Runnable refreshRunnable;
    public boolean isSkinToneSelection;
    public boolean compactLayout;
    public ImmutableList filters;
    public FilterSelectionCallback selectionCallback;
    public Set selectedFilters;
    public List results;
    public ArrayList filterItems;
    public ChoiceCallbacks choiceCallbacks;
    public ComponentEvent loadingEvent;

    public ChoicesGridSection() {
        super("ChoicesGridSection");
    }

    /** The choice nodes of the finished results, in order. */
    public List<GSTModelShape1S0000000> choices() {
        // A null results list gives an empty list, which onMount treats the same as having no
        // choices.
        List<GSTModelShape1S0000000> nodes = new ArrayList<>();
        if (results == null) {
            return nodes;
        }
        for (Object state : results) {
            // An entry that isn't a SectionState2, or whose data isn't a model with field 57, adds
            // nothing. Nodes from several results are joined in the order of the results.
            Object data = state instanceof SectionState2 ? ((SectionState2) state).data : null;
            if (data instanceof GSTModelShape1S0000000 && ((GSTModelShape1S0000000) data).AHd(57) != null) {
                ConnectionData connection = ((GSTModelShape1S0000000) data).AHd(57).A5F(29);
                if (connection != null && connection.nodes != null) {
                    for (Object node : connection.nodes) {
                        nodes.add((GSTModelShape1S0000000) node);
                    }
                }
            }
        }
        return nodes;
    }

    /**
     * True as soon as any result is a ResultState with FAILED status; a null results list counts
     * as not failed.
     */
    private boolean failed() {
        if (results == null) {
            return false;
        }
        for (Object state : results) {
            if (state instanceof ResultState && ((ResultState) state).status == ResultState.FAILED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object createView(Context c) {
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        LinearLayout column = (LinearLayout) content;
        // Clearing first makes a remount replace the chips, retry button or grid instead of adding
        // a second copy.
        column.removeAllViews();
        Context context = column.getContext();
        // A single filter gets no chip row, since there is nothing to choose between.
        if (filterItems != null && filterItems.size() > 1) {
            LinearLayout chips = new LinearLayout(context);
            for (Object item : filterItems) {
                final FilterItem filter = (FilterItem) item;
                final ToggleButton chip = new ToggleButton(context);
                // A filter with no label shows its id. The same text is used for both the on and
                // off states, so toggling never swaps the chip's text for the button's default
                // wording.
                String label = filter.label != null ? filter.label : filter.id;
                chip.setText(label);
                chip.setTextOn(label);
                chip.setTextOff(label);
                // The chip starts from selectedFilters. A ToggleButton toggles before its click
                // listener runs, so the callback receives the state the user just chose.
                chip.setChecked(selectedFilters != null && selectedFilters.contains(filter.id));
                chip.setOnClickListener(view -> {
                    if (selectionCallback != null) {
                        selectionCallback.onFilterSelected(filter.id, chip.isChecked());
                    }
                });
                chips.addView(chip);
            }
            HorizontalScrollView row = new HorizontalScrollView(context);
            row.addView(chips);
            column.addView(row);
        }
        final List<GSTModelShape1S0000000> nodes = choices();
        // The retry button replaces the grid only when there are no choices, some result failed
        // and a runnable exists. Choices from another result hide it, and without a runnable an
        // empty grid is shown instead.
        if (nodes.isEmpty() && failed() && refreshRunnable != null) {
            Button retry = new Button(context);
            retry.setText(com.facebook.lasso.R.string.generic_retry);
            retry.setOnClickListener(view -> refreshRunnable.run());
            column.addView(retry);
            return;
        }
        RecyclerView grid = new RecyclerView(context);
        // GridLayoutManager rejects a span count below 1, so a columnCount of 0 or less gives one
        // column.
        grid.setLayoutManager(new GridLayoutManager(context, Math.max(1, columnCount)));
        grid.setAdapter(new ChoicesAdapter(nodes));
        column.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The perf annotation and onChoicesLoaded run only when there is at least one choice, and
        // they run again on every mount that has choices.
        if (!nodes.isEmpty()) {
            if (perfMarker != null) {
                perfMarker.annotate("choice_count", String.valueOf(nodes.size()));
            }
            if (choiceCallbacks != null) {
                choiceCallbacks.onChoicesLoaded();
            }
        }
    }

    private final class ChoicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GSTModelShape1S0000000> nodes;

        ChoicesAdapter(List<GSTModelShape1S0000000> nodes) {
            this.nodes = nodes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FbDraweeView picture = new FbDraweeView(parent.getContext());
            // Compact layout uses 2 pixels of margin on each side instead of 4, so an item with
            // itemWidth 100 takes 104 pixels across instead of 108.
            int margin = compactLayout ? 2 : 4;
            // A width or height of 0 or less falls back to matching the column's width or wrapping
            // the picture's height.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            picture.setLayoutParams(params);
            return new RecyclerView.ViewHolder(picture) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GSTModelShape1S0000000 node = nodes.get(position);
            GSTModelShape1S0000000 choice = node.AHd(230);
            GSTModelShape1S0000000 picture = node.AHd(1402);
            GSTModelShape1S0000000 preview = node.AHd(533);
            // A missing sub-object gives a null id, name or URI instead of throwing.
            // ChoiceItemHandler.isSelected treats a null id as not selected.
            final String choiceId = choice == null ? null : choice.AHs(199);
            final String choiceName = choice == null ? null : choice.AHs(2);
            final String label = node.AHs(2);
            final String previewUri = preview == null ? null : preview.AHs(500);
            FbDraweeView view = (FbDraweeView) holder.itemView;
            view.setImageURI(picture == null ? null : picture.AHs(500), null);
            view.setContentDescription(label);
            // Selection is asked of the listener at bind time, so the outline changes only when
            // rows are bound again, for example after a rerender.
            boolean selected = itemListener != null && itemListener.isSelected(choiceId);
            view.setSelected(selected);
            view.setBackgroundColor(selected ? Color.rgb(24, 119, 242) : Color.TRANSPARENT);
            // The listener captures this row's values. A recycled holder therefore gets a new
            // listener for its new node on every bind.
            view.setOnClickListener(clicked -> {
                if (itemListener != null) {
                    itemListener.onChoiceClicked(choiceId, choiceName, label, previewUri);
                }
            });
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }
    }
}
