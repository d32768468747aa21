package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a list of pager items to a ReboundViewPager: its adapter shows each item's component in a
 * LithoView page of the pager's size, and its page listener keeps the page the pager last left.
 */
public final class PagerAdapterBinder {
    public final ComponentContext componentContext;
    public final BinderOptions options;
    public final List<PagerItem> items = new ArrayList<>();
    public int pageWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    public int pageHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    /** The data index of the page the pager last left. */
    public int leftPosition;

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LithoView page = options.enabled && convertView instanceof LithoView
                    ? (LithoView) convertView : new LithoView(componentContext);
            page.setLayoutParams(new FrameLayout.LayoutParams(pageWidth, pageHeight));
            page.setComponent(items.get(position).component);
            return page;
        }
    };

    public final ScrollListenerBase pageListener = new ScrollListenerBase() {
        @Override
        public void onPageSettled(int position) {
            leftPosition = position;
        }
    };

    public PagerAdapterBinder(ComponentContext componentContext, BinderOptions options) {
        this.componentContext = componentContext;
        this.options = options;
    }

    /** Inserts items before index (the item count appends them) and has the pager show them. */
    public void insertItems(int index, List items) {
        this.items.addAll(index, items);
        adapter.notifyDataSetChanged();
    }

    /** Removes the item at index. */
    public void removeItem(int index) {
        items.remove(index);
        adapter.notifyDataSetChanged();
    }

    public void setPageSize(int width, int height) {
        if (width != pageWidth || height != pageHeight) {
            pageWidth = width;
            pageHeight = height;
            adapter.notifyDataSetChanged();
        }
    }
}
