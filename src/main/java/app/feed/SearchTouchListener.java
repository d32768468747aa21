package app.feed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.lasso.ui.search.SearchActivity;

/** A tap on a search title bar's field (which takes no focus itself) opens the app's search. */
public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchTitleBarFragment fragment;
    public final SearchTitleBarFragment owner;

    public SearchTouchListener(SearchTitleBarFragment fragment, SearchTitleBarFragment owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || fragment.getActivity() == null) {
            return false;
        }
        fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
        return true;
    }
}
