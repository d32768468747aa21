package com.facebook.browser.lite;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser's page: a WebView that opens the start URI, the data of the intent that
 * opened the browser. Back walks the page's history; closing the browser finishes its activity,
 * or goes to its listener when one is set.
 */
public class BrowserLiteFragment extends Fragment {
    /** Hears when the browser is to close, in place of finishing its activity. */
    public interface FragmentListener {
        void onCloseBrowser(int reason, Bundle extras);
    }

    public WebView webView;
    public FragmentListener fragmentListener;

    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }

    public Uri getStartUri() {
        Activity activity = getActivity();
        Uri data = activity != null ? activity.getIntent().getData() : null;
        return data != null ? data : Uri.EMPTY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.webView = new WebView(inflater.getContext());
        this.webView.setWebViewClient(new WebViewClient());
        Uri start = getStartUri();
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        } else if (!Uri.EMPTY.equals(start)) {
            this.webView.loadUrl(start.toString());
        }
        return this.webView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.webView != null) {
            this.webView.saveState(outState);
        }
    }

    /**
     * Goes one page back; false when the page has no history to go back to, and the caller then
     * closes the browser or lets the activity handle back. (The first commit's callers pass false.)
     */
    public boolean handleBackPress(boolean flag) {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    /** handleBackPress under its other name. */
    public final boolean BW3(boolean flag) {
        return handleBackPress(flag);
    }

    /** Closes the browser for the given reason (2: an SSL error the user backed out of). */
    public void closeBrowser(int reason, Bundle extras) {
        Activity activity = getActivity();
        if (fragmentListener != null) {
            fragmentListener.onCloseBrowser(reason, extras);
        } else if (activity != null) {
            activity.finish();
        }
    }

    /** closeBrowser under its other name. */
    public final void AUN(int reason, Bundle extras) {
        closeBrowser(reason, extras);
    }
}
