/*
 * Recycler adapter that lists store options from an ImmutableList of StoryActionLinkDetails and
 * checks the radio button of the row at selectedIndex. Each bound row gets an HTML header built
 * from the option's type, formatted score and title, the option's url as its subtitle, and a click
 * listener for that holder and option. New rows get the separator color and the shared selection
 * listener.
 */
package app.feed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * RecyclerView adapter used to display options for a store.
 */
public final class StoreOptionAdapter extends RecyclerAdapterBase {
    public SelectionListener listener;
    public int separatorColor;
    public ImmutableList options;
    /**
     * -1 means no row is checked, because positions start at 0; rows show a new value only after
     * they are bound again.
     */
    public int selectedIndex = -1;

    public StoreOptionAdapter(SelectionListener selectionListener, int color) {
        this.listener = selectionListener;
        this.separatorColor = color;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows show before options is set.
        if (this.options == null) {
            return 0;
        }
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        StoreOptionViewHolder holder = (StoreOptionViewHolder) viewHolderBase;
        StoryActionLinkDetails storeOptionListViewProps = (StoryActionLinkDetails) this.options.get(position);
        boolean selected = position == this.selectedIndex;

        StringBuilder sb = new StringBuilder(StoreOptionViewHolder.NUMBER_FORMAT.format(storeOptionListViewProps.score));

        // Html.fromHtml turns markup in the formatted string into spans, so tags inside type or
        // title are rendered rather than shown as text.
        Spanned spannedHeader = Html.fromHtml(holder.context.getString(R.string.leadgen_store_option_header, new Object[]{storeOptionListViewProps.type, sb.toString(), storeOptionListViewProps.title}));
        holder.headerView.setText((CharSequence) spannedHeader);
        holder.subtitleView.setText((CharSequence) storeOptionListViewProps.url);
        holder.radioButton.setChecked(selected);
        // A new listener on each bind ties the click to the option at this position for the
        // current binding.
        holder.rowView.setOnClickListener(new StoreOptionClickListener(holder, storeOptionListViewProps));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.lead_gen_store_option_row, viewGroup, false);
        View imageView = view.findViewById(R.id.store_option_separator);
        imageView.setBackgroundColor(separatorColor);
        return new StoreOptionViewHolder(view, this.listener);
    }
}
