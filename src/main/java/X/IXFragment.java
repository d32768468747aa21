/*
 * Creates a WebView inside an IXTouchInterceptorFrameLayout and, after recreation, restores the
 * WebView's saved history; otherwise it loads the url argument. It saves the WebView state with
 * the fragment's state and destroys the WebView with the view. backPressHandler reads webView, and
 * listener is set from outside.
 */
package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.facebook.ixexperience.view.IXTouchInterceptorFrameLayout;

/**
 * An Instant Experience: the web document named by the "url" argument, shown full screen in a
 * touch-intercepting frame. Links open inside it, and back walks its history before it closes.
 */
public class IXFragment extends Fragment {
    public static final String ARG_URL = "url";

    public final IXBackPressHandler backPressHandler = new IXBackPressHandler(this);
    public IXActivityListener listener;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IXTouchInterceptorFrameLayout root = new IXTouchInterceptorFrameLayout(inflater.getContext());
        this.webView = new WebView(inflater.getContext());
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        root.addView(this.webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        String url = args != null ? args.getString(ARG_URL) : null;
        // Restoring comes first, so a recreated fragment returns to its page instead of reloading
        // the start url; with neither a saved state nor a url the view stays blank.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        } else if (url != null) {
            this.webView.loadUrl(url);
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.webView != null) {
            this.webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.webView != null) {
            this.webView.destroy();
            // Clearing the field makes the back handler close the experience instead of reaching a
            // destroyed WebView.
            this.webView = null;
        }
    }
}
