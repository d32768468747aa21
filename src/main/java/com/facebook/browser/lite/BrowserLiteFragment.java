/*
 * onCreateView builds the page in a fixed order: views and chrome, the WebView with its two
 * clients, the page wrapper, then plugins attached before the chrome is chosen, told the page
 * exists, and finally the start URI loaded or the saved history restored. The two inner clients
 * fan WebView events out to plugins by the interfaces each one implements. The plugins list and
 * the page wrapper are the shared state. onDestroyView drops the page, so later callbacks skip
 * page-based plugin calls. onDestroy destroys and empties the plugins.
 */
package com.facebook.browser.lite;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.feed.ActivityCallbacks;
import app.feed.BaseBrowserPlugin;
import app.feed.BrowserLifecycleListener;
import app.feed.BrowserSession;
import app.feed.BrowserState;
import app.feed.ChromeExtension;
import app.feed.ChromeHost;
import app.feed.DefaultBrowserChrome;
import app.feed.ExperimentRegistry;
import app.feed.RequestInterceptor;
import app.feed.ScrollListener4;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app browser's page: a WebView that opens the start URI, the data of the intent that
 * opened the browser. Back walks the page's history; closing the browser finishes its activity,
 * or goes to its listener when one is set. The page stands under the browser's chrome; plugins
 * waiting in ExperimentRegistry when the screen is made (the watch-and-browse controller) join it
 * and follow the page (BaseBrowserPlugin).
 */
public class BrowserLiteFragment extends Fragment implements BrowserSession, ChromeHost {
    /** Hears when the browser is to close, in place of finishing its activity. */
    public interface FragmentListener {
        void onCloseBrowser(int reason, Bundle extras);
    }

    public WebView webView;
    public FragmentListener fragmentListener;
    /**
     * Wraps webView for plugins. It is null after onDestroyView, and the page callbacks check it
     * before using it.
     */
    public BrowserState page;
    public ViewGroup contentContainer;
    public ViewGroup webViewHolder;
    public View defaultLoadingView;
    public DefaultBrowserChrome chrome;
    /**
     * Replaced in onCreateView by the registry's list, so the empty list only covers callbacks
     * that come before that.
     */
    public List<BaseBrowserPlugin> plugins = new ArrayList<>();
    /** True until the first page has finished loading. */
    public boolean isFirstPage = true;
    /**
     * Uptime when the latest load started; onPageFinished subtracts it to get the load time.
     */
    public long pageStartedAtMs;

    @Override
    public void setFragmentListener(FragmentListener listener) {
        this.fragmentListener = listener;
    }

    /**
     * Returns Uri.EMPTY, never null, when there is no activity or the intent carries no data, so
     * callers compare against EMPTY.
     */
    public Uri getStartUri() {
        Activity activity = getActivity();
        Uri data = activity != null ? activity.getIntent().getData() : null;
        return data != null ? data : Uri.EMPTY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.browser_lite_fragment, container, false);
        this.contentContainer = (ViewGroup) root.findViewById(R.id.browser_lite_content_container);
        this.webViewHolder = (ViewGroup) root.findViewById(R.id.browser_lite_webview_holder);
        this.defaultLoadingView = root.findViewById(R.id.browser_lite_default_loading);
        // The chrome's close control closes the browser with reason 0 and no extras.
        this.chrome = new DefaultBrowserChrome(root, (ViewGroup) root.findViewById(R.id.browser_lite_chrome_container), this.contentContainer, v -> closeBrowser(0, null));
        this.webView = new WebView(inflater.getContext());
        this.webView.setWebViewClient(new PageClient());
        this.webView.setWebChromeClient(new PageChromeClient());
        this.webViewHolder.addView(this.webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.page = new BrowserState(this.webView);
        Activity activity = getActivity();
        Intent intent = activity != null ? activity.getIntent() : new Intent();
        // Plugins are attached before the chrome choice below, so each has its views and the
        // intent when asked to switch chrome.
        this.plugins = ExperimentRegistry.getInstance().takePlugins();
        for (BaseBrowserPlugin plugin : this.plugins) {
            plugin.attach(intent, this, root, this.chrome);
        }
        boolean chromeShown = false;
        for (BaseBrowserPlugin plugin : this.plugins) {
            // Only the first ChromeExtension that returns true switches the chrome, and later
            // extensions are not asked. Example: A returns false, B returns true, C is skipped,
            // and the default chrome stays hidden.
            if (!chromeShown && plugin instanceof ChromeExtension) {
                chromeShown = ((ChromeExtension) plugin).switchToWatchAndBrowseChrome("default");
            }
        }
        if (!chromeShown) {
            this.chrome.showDefaultChrome();
        }
        for (BaseBrowserPlugin plugin : this.plugins) {
            if (plugin instanceof BrowserLifecycleListener) {
                ((BrowserLifecycleListener) plugin).onPageCreated(this.page);
            }
        }
        Uri start = getStartUri();
        // A restore rebuilds history from the Bundle that onSaveInstanceState filled and does not
        // load the start URI. With no saved state and an empty start URI, nothing loads.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        } else if (!Uri.EMPTY.equals(start)) {
            this.webView.loadUrl(start.toString());
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Plugins hear onActivityCreated only here, after the views and plugins exist.
        for (BaseBrowserPlugin plugin : this.plugins) {
            if (plugin instanceof ActivityCallbacks) {
                ((ActivityCallbacks) plugin).onActivityCreated(savedInstanceState);
            }
        }
    }

    @Override
    public void onDestroyView() {
        for (BaseBrowserPlugin plugin : this.plugins) {
            if (plugin instanceof BrowserLifecycleListener) {
                ((BrowserLifecycleListener) plugin).onWebViewDetached(this.page);
            }
        }
        // Cleared after plugins are told, so WebView callbacks that arrive later skip the
        // page-based calls.
        this.page = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (this.plugins != null) {
            for (BaseBrowserPlugin plugin : this.plugins) {
                plugin.destroy();
            }
            // Emptied after destroy, so any later callback loops over no plugins.
            this.plugins.clear();
        }
        super.onDestroy();
    }

    /** Follows the page for the browser's views and plugins. */
    private final class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // These schemes, and a URL without a scheme, return false so the WebView loads them
            // itself.
            if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme)) {
                return false;
            }
            // A scheme the page can't open: a plugin may take it, else an app on the device.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            Activity activity = getActivity();
            // 1 when some app can handle the intent, 0 when none can or there is no activity.
            // Interceptors receive it, and it decides whether an app is started.
            int errorCode = activity != null && intent.resolveActivity(activity.getPackageManager()) != null ? 1 : 0;
            for (BaseBrowserPlugin plugin : plugins) {
                // The first interceptor returning true takes the URL: later ones are not asked and
                // no app is started.
                if (plugin instanceof RequestInterceptor && ((RequestInterceptor) plugin).shouldOverrideUrl(url, errorCode, isFirstPage)) {
                    return true;
                }
            }
            // errorCode 1 is only set when activity was non-null, so the call below has an
            // activity.
            if (errorCode == 1) {
                try {
                    activity.startActivity(intent);
                    for (BaseBrowserPlugin plugin : plugins) {
                        // Interceptors are told of the load with true for the external-app case,
                        // whereas onPageStarted passes false.
                        if (plugin instanceof RequestInterceptor) {
                            ((RequestInterceptor) plugin).onLoadStarted(url, true, isFirstPage);
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    return true;
                }
            }
            // Every branch past the scheme check returns true, so the WebView never loads such a
            // URL, even when no app opens it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageStartedAtMs = SystemClock.uptimeMillis();
            defaultLoadingView.setVisibility(View.VISIBLE);
            for (BaseBrowserPlugin plugin : plugins) {
                if (plugin instanceof RequestInterceptor) {
                    ((RequestInterceptor) plugin).onLoadStarted(url, false, isFirstPage);
                    ((RequestInterceptor) plugin).onUrlChanged(url);
                }
                // After onDestroyView, page is null, so lifecycle listeners are skipped while
                // interceptors still hear the load.
                if (plugin instanceof BrowserLifecycleListener && page != null) {
                    ((BrowserLifecycleListener) plugin).onPageStarted(page, null);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            defaultLoadingView.setVisibility(View.GONE);
            // Example: started at uptime 10000 ms and finished at 10850 ms gives a load time of
            // 850 ms.
            long loadTimeMs = SystemClock.uptimeMillis() - pageStartedAtMs;
            for (BaseBrowserPlugin plugin : plugins) {
                if (plugin instanceof BrowserLifecycleListener && page != null) {
                    ((BrowserLifecycleListener) plugin).onPageLoadFinished(page, loadTimeMs);
                    ((BrowserLifecycleListener) plugin).injectWatchAndInstallScript(page, url);
                }
            }
            // Interceptor calls before the first finished load received true; later ones receive
            // false.
            isFirstPage = false;
        }
    }

    /** Hands the page's progress and title to the chrome and the plugins that show them. */
    private final class PageChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The chrome always gets the progress; a ScrollListener4 plugin gets it only while its
            // own progress bar is visible.
            setProgress(progress);
            for (BaseBrowserPlugin plugin : plugins) {
                if (plugin instanceof ScrollListener4 && ((ScrollListener4) plugin).isProgressBarVisible()) {
                    ((ScrollListener4) plugin).onProgressChanged(progress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            for (BaseBrowserPlugin plugin : plugins) {
                if (plugin instanceof ScrollListener4) {
                    ((ScrollListener4) plugin).onReceivedTitle(title);
                }
            }
        }
    }

    @Override
    public ViewGroup getContentContainer() {
        return this.contentContainer;
    }

    @Override
    public ViewGroup getWebViewHolder() {
        return this.webViewHolder;
    }

    @Override
    public View getDefaultLoadingView() {
        return this.defaultLoadingView;
    }

    @Override
    public DefaultBrowserChrome getChrome() {
        return this.chrome;
    }

    @Override
    public ChromeHost getChromeHost() {
        return this;
    }

    /** The browser's area gained focus: its page takes the focus. */
    @Override
    public void notifyFocus() {
        if (this.webView != null) {
            this.webView.requestFocus();
        }
    }

    @Override
    public BrowserState getActiveWebView() {
        return this.page;
    }

    /**
     * Returns the same wrapper as getActiveWebView, which is null after onDestroyView.
     */
    @Override
    public BrowserState getWebView() {
        return this.page;
    }

    @Override
    public void setWebViewVisibility(int visibility) {
        // webView stays null only until onCreateView runs.
        if (this.webView != null) {
            this.webView.setVisibility(visibility);
        }
    }

    @Override
    public void setProgress(int progress) {
        if (this.chrome != null) {
            this.chrome.setProgress(progress);
        }
    }

    @Override
    public boolean handleBack(boolean flag) {
        return handleBackPress(flag);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's history into the Bundle that onCreateView later hands to
        // restoreState.
        if (this.webView != null) {
            this.webView.saveState(outState);
        }
    }

    /**
     * Goes one page back; false when the page has no history to go back to, and the caller then
     * closes the browser or lets the activity handle back. (The first commit's callers pass false.)
     */
    public boolean handleBackPress(boolean flag) {
        // Example: after visiting A then B, back returns to A and gives true. Back again on A
        // gives false.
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

    /** Closes the browser for the given reason (0: closed from the chrome, 2: an SSL error the user backed out of). */
    public void closeBrowser(int reason, Bundle extras) {
        Activity activity = getActivity();
        // A set listener replaces finishing the activity. With neither a listener nor an activity,
        // the call does nothing.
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
