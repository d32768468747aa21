package app.feed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.LithoView;
import com.facebook.widget.recyclerview.BetterGridLayoutManager;

/**
 * A list of components: one row component per position (createItemComponent), shown by one
 * RecyclerView laid out by the given layout manager. The list view is made once and kept, so a
 * host that mounts it again keeps its scroll position.
 */
public abstract class SectionAdapterBase {
    public final Context context;
    public final BetterGridLayoutManager layoutManager;
    private RecyclerView listView;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LithoView row = new LithoView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((LithoView) holder.itemView).setComponent(createItemComponent(new ComponentContext2(context), position));
        }

        @Override
        public int getItemCount() {
            return SectionAdapterBase.this.getItemCount();
        }
    };

    public SectionAdapterBase(Context context, BetterGridLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    public abstract int getItemCount();

    public abstract Component createItemComponent(ComponentContext2 c, int position);

    public boolean hasStableIds() {
        return false;
    }

    public BetterGridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** The list view, taken out of the parent it was mounted in before. */
    public RecyclerView getListView() {
        if (listView == null) {
            listView = new RecyclerView(context);
            listView.setLayoutManager(layoutManager);
            listView.setAdapter(adapter);
        } else if (listView.getParent() != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
        return listView;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
