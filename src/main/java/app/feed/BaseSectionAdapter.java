package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter whose rows are made by view type and then bound: a recycled row of the same type
 * is bound again without being made anew.
 */
public abstract class BaseSectionAdapter extends BaseAdapter {
  public abstract View createView(int viewType, ViewGroup parent);

  public abstract void bindView(int position, Object item, View view, int viewType, ViewGroup parent);

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    View view = convertView != null ? convertView : createView(viewType, parent);
    bindView(position, getItem(position), view, viewType, parent);
    return view;
  }
}
