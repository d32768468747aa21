package app.feed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh on a native-templates screen fetches its content again. */
public final class NativeTemplatesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NativeTemplatesFragment fragment;

    public NativeTemplatesRefreshListener(NativeTemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NativeTemplatesFragment.fetchContent(fragment);
    }
}
