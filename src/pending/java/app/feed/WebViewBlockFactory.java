/*
 * Block factory for the web view layout. It builds a WebViewBlockViewImpl for each view inside a
 * trace section and pairs it with a WebViewBlockPresenter.
 */
package app.feed;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.lasso.R;
import com.facebook.systrace.Systrace;

public final class WebViewBlockFactory extends BlockFactory {
    public WebViewBlockFactory() {
        super(R.layout.ia_webview_block, 25);
    }

    @Override
    public final AdBlockLifecycle createViewHolder(View view) {
        Systrace.A01(32L, "WebViewBlockViewImpl.newInstance");
        // The finally ends the trace section even if the cast or the constructor throws; the
        // layout root must be a FrameLayout.
        try {
            return new WebViewBlockViewImpl((FrameLayout) view);
        } finally {
            Systrace.A00(32L);
        }
    }

    @Override
    public final BaseBlockPresenter createPresenter(AdBlockLifecycle adBlockView) {
        return new WebViewBlockPresenter((WebViewBlockViewImpl) adBlockView);
    }
}
