/*
 * A header bar built on RelativeLayout that inflates its own layout, wires a URL bar, a close
 * button and an optional menu button, and drives a thin progress bar. The constructor reads the
 * hosting Activity's intent, and its extras later decide the close icon, the menu items and the
 * rounded background. setControllers must run before setupViews, because setupViews hands the
 * stored session and page to the URL bar and then asks that bar for the current URL. The theme
 * tint on the header background is applied in setupViews and again on every configuration change.
 */
package com.facebook.browser.lite.chrome.container;

import app.feed.ViewUtils;
import app.feed.ColorUsage;
import app.feed.UrlBarClickListener;
import app.feed.UrlBarTapListener;
import app.feed.UrlBarSecurityListener;
import app.feed.MenuItemsClickListener;
import app.feed.CloseClickListener;
import app.feed.BrowserLiteChrome;
import app.feed.MenuPopup;
import app.feed.DrawableTintUtil;
import app.feed.LogLevel;
import app.feed.BrowserSession;
import app.feed.CurrentPage;
import app.feed.LeThemeUtil;
import common.BrowserState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.browser.lite.chrome.widgets.progressbar.BrowserLiteLEProgressBar;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.HashSet;

public class DefaultBrowserLiteChrome extends RelativeLayout implements BrowserLiteChrome {
    /**
     * The view fields below stay null until setupViews looks them up in the inflated layout.
     */
    public ImageView closeButton;
    public ImageView menuButton;
    public View bottomDivider;
    /**
     * Holds null when the launching intent carries no tracking bundle.
     */
    public Bundle trackingExtras;
    public Context context;
    public Intent intent;
    public ChromeUrlBar urlBar;
    public MenuPopup menuPopup;
    public BrowserLiteLEProgressBar progressBar;
    public BrowserSession browserSession;
    public CurrentPage currentPage;
    public final HashSet itemSet = new HashSet();

    public DefaultBrowserLiteChrome(Context context) {
        // Passes null attributes on, so the context must still be an Activity, because the
        // two-argument constructor casts it.
        this(context, null);
    }

    @Override
    public void setProgress(int i) {
        // progressBar is only assigned in initProgressBar, so progress updates that arrive before
        // it are silently dropped.
        BrowserLiteLEProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setLeProgress(i);
        }
    }

    @Override
    public void setProgressBarVisibility(int i) {
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(i);
        }
    }

    @Override
    public void setBottomDivider(int i) {
        // bottomDivider is only assigned in setupViews and is not null-checked, so setupViews must
        // have run first.
        this.bottomDivider.setVisibility(i);
    }

    @Override
    public final void resetProgress(String str) {
        BrowserLiteLEProgressBar browserLiteLEProgressBar = this.progressBar;
        if (browserLiteLEProgressBar != null) {
            // Cancels the running animation before zeroing, so the animator cannot raise the
            // progress again after the reset. Alpha 0 hides the bar, and the pending value and
            // animating flag are cleared along with the visible progress.
            browserLiteLEProgressBar.animator.cancel();
            browserLiteLEProgressBar.setProgress(0);
            browserLiteLEProgressBar.setAlpha(0.0f);
            browserLiteLEProgressBar.pendingProgress = 0;
            browserLiteLEProgressBar.animating = false;
        }
    }

    @Override
    public final void setUrlWithState(String str, LogLevel logLevel) {
        this.urlBar.updateUrl(str, logLevel);
    }

    @Override
    public final void onUrlChanged(String str) {
        ChromeUrlBar chromeUrlBar = this.urlBar;
        // Repaints only when the URL differs from the last recorded one: reporting "a" twice
        // redraws once. A null URL is never drawn, but it is still recorded, so the next non-null
        // URL always redraws.
        if (str != null && !str.equals(chromeUrlBar.currentUrl)) {
            chromeUrlBar.updateUrl(str, LogLevel.LOADING);
        }
        chromeUrlBar.currentUrl = str;
    }

    @Override
    public void setControllers(BrowserSession browserSession, CurrentPage currentPage) {
        this.browserSession = browserSession;
        this.currentPage = currentPage;
    }

    @Override
    public final void updateUrlBar(BrowserState browserState) {
        this.urlBar.updateUrl(browserState.getUrl(), browserState.state);
    }

    @Override
    public int getHeightPx() {
        int height = getHeight();
        // Before layout the height is 0, so the dimension resource is used instead and truncated
        // to whole pixels.
        return height > 0 ? height : (int) getResources().getDimension(R.dimen.abc_action_bar_stacked_max_height);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        MenuPopup menuPopup = this.menuPopup;
        // An open menu popup is dismissed rather than kept across the configuration change.
        if (menuPopup != null && menuPopup.isShowing()) {
            this.menuPopup.dismiss();
        }
        // Repeats the theme tint from the end of setupViews, so the header follows the theme's
        // surface colour after the change.
        if (LeThemeUtil.isThemed(this.context)) {
            View findViewById = findViewById(R.id.chrome_header_container);
            if (findViewById != null) {
                ColorStateList valueOf = ColorStateList.valueOf(LeThemeUtil.getColors(this.context).getColor(ColorUsage.SURFACE_BACKGROUND));
                ViewUtils.setBackgroundTintList(findViewById, valueOf);
            }
        }
    }

    public DefaultBrowserLiteChrome(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Throws ClassCastException for any context that is not an Activity. The intent is read
        // once here and reused by setupViews.
        Intent intent = ((Activity) context).getIntent();
        this.intent = intent;
        this.trackingExtras = intent.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
    }

    @Override
    public final void setupViews() {
        Drawable drawable;
        Context context = getContext();
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.le_browser_lite_chrome, this);
        ChromeUrlBar chromeUrlBar = (ChromeUrlBar) findViewById(R.id.chrome_url_bar_outer_wrapper);
        this.urlBar = chromeUrlBar;
        // Must precede the updateUrl call at the end of the URL bar setup, which reads the bar's
        // pageController.
        chromeUrlBar.setControllers(this.browserSession, this.currentPage);
        // One security listener is shared by the loaded security icon, the tapped scheme text and
        // the tapped security icon.
        UrlBarSecurityListener urlBarSecurityListener = new UrlBarSecurityListener(this.urlBar, this);
        ChromeUrlBar chromeUrlBar2 = this.urlBar;
        // The URL bar's three inner wrappers (loading, loaded, tapped) and their children are
        // bound here by the chrome, before any listener or update touches them.
        chromeUrlBar2.loadingWrapper = (LinearLayout) chromeUrlBar2.findViewById(R.id.chrome_url_bar_inner_wrapper_loading);
        chromeUrlBar2.loadingUrlText = (TextView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_loading_url_text);
        chromeUrlBar2.loadedWrapper = (LinearLayout) chromeUrlBar2.findViewById(R.id.chrome_url_bar_inner_wrapper_loaded);
        chromeUrlBar2.loadedUrlText = (TextView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_loaded_url_text);
        chromeUrlBar2.loadedSecurityIcon = (ImageView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_loaded_security_icon);
        chromeUrlBar2.loadedSecurityIcon.setOnClickListener(urlBarSecurityListener);
        chromeUrlBar2.loadedUrlText.setOnClickListener(new UrlBarClickListener(chromeUrlBar2));
        chromeUrlBar2.tappedWrapper = (LinearLayout) chromeUrlBar2.findViewById(R.id.chrome_url_bar_inner_wrapper_tapped);
        chromeUrlBar2.tappedTitle = (TextView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_tapped_title);
        chromeUrlBar2.tappedUrlText = (TextView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_tapped_url_text);
        chromeUrlBar2.tappedSchemeText = (TextView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_tapped_scheme_text);
        chromeUrlBar2.tappedSecurityIcon = (ImageView) chromeUrlBar2.findViewById(R.id.chrome_url_bar_tapped_security_icon);
        chromeUrlBar2.tappedWrapper.setOnClickListener(new UrlBarTapListener(chromeUrlBar2));
        chromeUrlBar2.tappedSchemeText.setOnClickListener(urlBarSecurityListener);
        chromeUrlBar2.tappedSecurityIcon.setOnClickListener(urlBarSecurityListener);
        // Shows the page's current URL in the LOADING state as the initial display.
        chromeUrlBar2.updateUrl(chromeUrlBar2.pageController.getCurrentUrl().toString(), LogLevel.LOADING);
        ImageView imageView = (ImageView) findViewById(R.id.close_button);
        this.closeButton = imageView;
        // The close button gets a ripple-style clickable background and an accessibility
        // description before its icon is chosen.
        imageView.setContentDescription(this.context.getString(R.string.__external__browser_close_button_description));
        this.closeButton.setClickable(true);
        DrawableTintUtil.setBackground(this.closeButton, getResources().getDrawable(R.drawable.clickable_item_bg));
        ImageView imageView2 = this.closeButton;
        // Style value 2 selects a back arrow. Any other value, including the default 0 when the
        // extra is missing, selects a cross.
        if (this.intent.getIntExtra("BrowserLiteIntent.EXTRA_LE_DESIGN_EXPERIMENT_STYLE", 0) == 2) {
            drawable = DrawableTintUtil.getTintedDrawable(this.context, R.drawable.fb_ic_nav_arrow_left_outline_24);
        } else {
            drawable = DrawableTintUtil.getTintedDrawable(this.context, R.drawable.fb_ic_nav_cross_outline_24);
        }
        imageView2.setImageDrawable(drawable);
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        ImageView imageView3 = (ImageView) findViewById(R.id.browser_menu_button);
        this.menuButton = imageView3;
        imageView3.setContentDescription(this.context.getString(R.string.__external__feed_browser_more_options));
        // The menu button only gets an icon and a click listener when the intent carries a
        // non-empty item list. Otherwise it keeps just its content description.
        ArrayList parcelableArrayListExtra = this.intent.getParcelableArrayListExtra("BrowserLiteIntent.EXTRA_MENU_ITEMS");
        if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
            this.menuButton.setContentDescription(context.getString(R.string.__external__feed_browser_more_options));
            // The icon resource id comes from the intent, with the three-dots icon as the default.
            int i = this.intent.getIntExtra("extra_menu_button_icon", R.drawable.fb_ic_nav_dots_3_horizontal_outline_24);
            this.menuButton.setImageDrawable(DrawableTintUtil.getTintedDrawable(this.context, i));
            this.menuButton.setOnClickListener(new MenuItemsClickListener(this, parcelableArrayListExtra));
        }
        // The rounded-corner drawable replaces the header background. The theme tint applied just
        // below can still tint it.
        if (this.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_ROUNDED_CORNER_BACKGROUND", false)) {
            ((RelativeLayout) findViewById(R.id.chrome_header_container)).setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.chrome_container_round_corner_bg));
        }
        // Assigned only here, which is why setBottomDivider depends on setupViews.
        this.bottomDivider = findViewById(R.id.chrome_header_container_bottom_divider);
        if (LeThemeUtil.isThemed(this.context)) {
            View findViewById = findViewById(R.id.chrome_header_container);
            if (findViewById != null) {
                ColorStateList valueOf = ColorStateList.valueOf(LeThemeUtil.getColors(this.context).getColor(ColorUsage.SURFACE_BACKGROUND));
                ViewUtils.setBackgroundTintList(findViewById, valueOf);
            }
        }
    }

    @Override
    public final void initProgressBar() {
        // The first call looks up the bar, makes it visible (0 is View.VISIBLE) and zeroes it
        // through setLeProgress. Later calls only reset the plain progress value to 0.
        if (this.progressBar == null) {
            this.progressBar = (BrowserLiteLEProgressBar) findViewById(R.id.le_progress_bar);
            this.progressBar.setVisibility(0);
            this.progressBar.setLeProgress(0);
            if (LeThemeUtil.isThemed(this.context)) {
                LayerDrawable progressDrawable = (LayerDrawable) this.progressBar.getProgressDrawable();
                // The colour filter is applied to layer 1 only when the progress drawable has more
                // than one layer. A single-layer drawable is left untouched.
                if (progressDrawable.getNumberOfLayers() > 1) {
                    // Translucent overlay drawn behind the progress layer
                    progressDrawable.getDrawable(1).setColorFilter(new PorterDuffColorFilter(436207615, PorterDuff.Mode.DST_OVER));
                    return;
                }
                return;
            }
            return;
        }
        this.progressBar.setProgress(0);
    }
}
