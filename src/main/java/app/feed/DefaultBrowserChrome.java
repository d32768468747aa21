package app.feed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

/**
 * The chrome of one in-app browser: the bar over the page in the chrome container. The browser
 * shows its default chrome (the secondary one); a plugin may show its own (the primary one) and
 * commit it, after which no other chrome replaces it. In overlay mode the chrome floats over the
 * page in place of standing above it.
 */
public class DefaultBrowserChrome {
    public final ViewGroup column;
    public final ViewGroup container;
    public final ViewGroup contentContainer;
    public final View.OnClickListener closeListener;
    public BrowserLiteChrome primaryChrome;
    public BrowserLiteChrome secondaryChrome;
    public View chromeView;
    public String chromeName;
    public boolean committed;
    public boolean overlayMode;

    public DefaultBrowserChrome(ViewGroup column, ViewGroup container, ViewGroup contentContainer, View.OnClickListener closeListener) {
        this.column = column;
        this.container = container;
        this.contentContainer = contentContainer;
        this.closeListener = closeListener;
    }

    /** Puts the layout's chrome in the container, unless a chrome is committed already. */
    public void showChrome(int layoutResId, String name) {
        if (this.committed) {
            return;
        }
        this.container.removeAllViews();
        View view = LayoutInflater.from(this.container.getContext()).inflate(layoutResId, this.container, false);
        this.container.addView(view);
        View close = view.findViewById(R.id.browser_chrome_close_button);
        if (close != null) {
            close.setOnClickListener(this.closeListener);
        }
        this.chromeView = view;
        this.chromeName = name;
        this.primaryChrome = view instanceof BrowserLiteChrome ? (BrowserLiteChrome) view : null;
    }

    /** The browser's own chrome, when no plugin shows one. */
    public void showDefaultChrome() {
        showChrome(R.layout.default_le_browser_chrome, null);
        this.secondaryChrome = this.primaryChrome;
        this.primaryChrome = null;
    }

    public void commitChrome() {
        this.committed = true;
    }

    public void setOverlayMode(boolean overlay) {
        if (overlay == this.overlayMode) {
            return;
        }
        this.overlayMode = overlay;
        ((ViewGroup) this.container.getParent()).removeView(this.container);
        if (overlay) {
            this.contentContainer.addView(this.container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            this.column.addView(this.container, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setProgress(int progress) {
        BrowserLiteChrome chrome = this.primaryChrome != null ? this.primaryChrome : this.secondaryChrome;
        if (chrome != null) {
            chrome.setProgress(progress);
        }
    }
}
