/*
 * A titled view with a divider whose RecyclerView is driven by a DualColumnAdapter holding a left
 * and a right list. The constructor connects the adapter and a vertical layout manager, and
 * setDualColumnLists feeds the two lists.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

import java.util.List;

public final class TransactionTitleDualColumnView extends ConstraintLayout {
    public DualColumnAdapter adapter;
    public View dividerView;
    public RecyclerView recyclerView;
    public FbTextView titleView;

    public TransactionTitleDualColumnView(Context context) {
        super(context);
        inflate(context, R.layout.transaction_title_dual_column_multiline_subtitle, this);
        this.titleView = (FbTextView) findViewById(R.id.title);
        this.recyclerView = (RecyclerView) findViewById(
                R.id.transaction_dual_column_recycler_view);
        this.dividerView = findViewById(R.id.divider);
        this.adapter = new DualColumnAdapter(context);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Each side is replaced on its own: a null argument keeps that side's current list, so
     * setDualColumnLists(null, b) changes only the right items; the adapter is refreshed in every
     * case.
     */
    public void setDualColumnLists(List list1, List list2) {
        DualColumnAdapter adapter = this.adapter;
        if (list1 != null) {
            adapter.leftItems = list1;
        }
        if (list2 != null) {
            adapter.rightItems = list2;
        }
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
        // The title view is made visible whenever a title is set, even an empty one.
        this.titleView.setVisibility(View.VISIBLE);
    }
}
