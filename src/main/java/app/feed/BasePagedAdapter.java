package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of component rows fetched a page at a time: subclasses request a page from a cursor and
 * render one item into its row's LithoView.
 */
public abstract class BasePagedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ExecutorBundle2 executorBundle;
    public final ComponentContext2 componentContext;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final List<Object> items = new ArrayList<>();
    public boolean loading;
    public String nextCursor;

    public BasePagedAdapter(ExecutorBundle2 executorBundle, ComponentContext2 componentContext, SwipeRefreshLayout swipeRefreshLayout) {
        this.executorBundle = executorBundle;
        this.componentContext = componentContext;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void bindViewHolder(ViewHolderBase viewHolder, int position);

    /** Requests the page that starts at cursor; null asks for the first page. */
    public abstract void loadPage(String cursor);

    public void loadMore(String cursor) {
        loadPage(cursor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComponentViewHolder(new LithoView(componentContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolderBase) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
