package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * FB Pay's web page for an auth method (PayPal's login): loads WEB_FRAGMENT_LOAD_URL, and when the
 * page goes to one of WEB_FRAGMENT_INTERCEPT_URLS, hands that URL (WEB_FRAGMENT_INTERCEPTED_URL)
 * to the fragment that opened it.
 */
public final class AuthWebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        String[] intercepts = requireArguments().getStringArray("WEB_FRAGMENT_INTERCEPT_URLS");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return intercept(request.getUrl().toString(), intercepts);
            }
        });
        webView.loadUrl(requireArguments().getString("WEB_FRAGMENT_LOAD_URL"));
        return webView;
    }

    /** True (and the URL handed on) when the URL starts with one of the intercepted ones. */
    public boolean intercept(String url, String[] intercepts) {
        if (intercepts != null) {
            for (String prefix : intercepts) {
                if (url.startsWith(prefix)) {
                    Bundle result = new Bundle();
                    result.putString("WEB_FRAGMENT_INTERCEPTED_URL", url);
                    if (getTargetFragment() instanceof BundleEventListener) {
                        ((BundleEventListener) getTargetFragment()).onEvent(true, getTargetRequestCode(), result);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
