package app;

import app.feed.DataChangeListener;
import app.feed.Event;

import com.facebook.instantarticles.InstantArticleFragment;

/** The article's data changed on the back end: the fragment fetches its document again. */
public final class FragmentDataListener extends DataChangeListener {
    public final InstantArticleFragment fragment;

    public FragmentDataListener(InstantArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        if (fragment.presenter != null) {
            fragment.presenter.reload();
        }
    }
}
