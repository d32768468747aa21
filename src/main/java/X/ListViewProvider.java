package X;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.widget.listview.BetterListView;

/** Finds the list of a friend selector's view. */
public final class ListViewProvider {
    public BetterListView getListView(View root) {
        return (BetterListView) root.findViewById(R.id.friend_selector_list);
    }
}
