package app.feed;

import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

/** Hands the pager's size to its binder, which builds its pages at that size. */
public final class BinderSizeChangedListener implements ReboundViewPager.OnSizeChangedListener {
    public final PagerAdapterBinder binder;

    public BinderSizeChangedListener(PagerAdapterBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        binder.setPageSize(width, height);
    }
}
