package app.feed;

import android.view.View;

/**
 * Keeps the short-form video viewer's header below the status bar: the top inset becomes the
 * header's top padding.
 */
public final class ViewerInsetsListener implements InsetsListener {
    public final View rootView;
    public final ShortFormVideoViewerFragment fragment;

    public ViewerInsetsListener(View rootView, ShortFormVideoViewerFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public void onInsetsChanged(int left, int top, int right, int bottom) {
        View header = fragment.headerLithoView;
        if (header != null && header.getPaddingTop() != top) {
            header.setPadding(header.getPaddingLeft(), top, header.getPaddingRight(), header.getPaddingBottom());
            rootView.requestLayout();
        }
    }
}
