/*
 * A titled list of transaction items with a divider. The constructor inflates the layout and
 * connects a TransactionItemsAdapter and a vertical LinearLayoutManager to the RecyclerView, and
 * setup hands the adapter new items.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.common.collect.ImmutableList;

public final class TransactionItemsView extends ConstraintLayout {
    public TransactionItemsAdapter adapter;
    public View dividerView;
    public RecyclerView itemsRecyclerView;
    public FbTextView titleView;

    public TransactionItemsView(Context context) {
        super(context);
        inflate(context, R.layout.transaction_items_view, this);
        this.titleView = (FbTextView) findViewById(R.id.title);
        this.itemsRecyclerView = (RecyclerView) findViewById(R.id.transaction_items_recycler_view);
        this.dividerView = findViewById(R.id.divider);
        this.adapter = new TransactionItemsAdapter(context);
        this.itemsRecyclerView.setAdapter(this.adapter);
        this.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.itemsRecyclerView.setNestedScrollingEnabled(false);
    }

    public void setTitle(final String str) {
        this.titleView.setText(str);
        // 0 is View.VISIBLE, so setting a title always shows the title view.
        this.titleView.setVisibility(0);
    }

    /**
     * A null list keeps the current items but still refreshes; any non-null list, even an empty
     * one, replaces them completely, and notifyDataSetChanged rebinds every row.
     */
    public void setup(ImmutableList itemList) {
        TransactionItemsAdapter adapter = this.adapter;
        if (itemList != null) {
            adapter.items = itemList;
        }
        adapter.notifyDataSetChanged();
    }
}
