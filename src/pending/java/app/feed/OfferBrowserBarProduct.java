/*
 * Builds a collapsible offer bar inside a browser view. onBrowserCreate inflates the bar layout
 * from a stub, binds open-offer and save listeners, logs an impression, requests bar data and
 * colors the views from a ColorResolver3 palette. Scroll events drive setHeaderCollapsed, which
 * plays expandAnimator forward or in reverse and swaps the chevrons. setHeaderCollapsed does
 * nothing while expandAnimator is null, and animateHeight is what creates it here. The expanded
 * and saved flags are shared between these static helpers and the listeners given this instance.
 * Update-bar actions are posted to the main thread.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;

import java.util.HashMap;
import java.util.Map;

public final class OfferBrowserBarProduct extends BaseBrowserPlugin implements ScrollListener4, BrowserExtension  {
    public final Context context;
    public final Bundle arguments;
    /**
     * Created by animateHeight; null until then, which keeps the header from moving.
     */
    public ValueAnimator expandAnimator;
    /**
     * Starts true; setHeaderCollapsed keeps it in step with the chevrons.
     */
    public boolean expanded = true;
    public View headerView;
    public Map eventParams;
    public Button promoCodeButton;
    public LinearLayout promoCodeSection;
    public LinearLayout rootView;
    public boolean isPending = false;
    public ColorResolver3 palette;
    public FbFrameLayout loadingSpinner;
    /**
     * Read by updateSaveIcon; starting false makes the first paint show the save state.
     */
    public boolean saved = false;
    public String sessionId;
    public TextView saveTitle;
    public boolean isLoading = false;
    public GlyphView downChevron;
    public GlyphView saveIcon;
    public GlyphView upChevron;
    public String offerCode;
    public ImageView thumbnail;

    public OfferBrowserBarProduct(Context context, Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
    }

    /**
     * Swaps glyph and label: checkmark with saved text when saved is true, bookmark with save text
     * otherwise. Colors are not set here; onBrowserCreate sets them once.
     */
    public static void updateSaveIcon(OfferBrowserBarProduct product) {
        if (product.saved) {
            product.saveIcon.setImageResource(R.drawable.fb_ic_checkmark_outline_16);
            product.saveTitle.setText(R.string.__external__offer_saved_text);
        } else {
            product.saveIcon.setImageResource(R.drawable.fb_ic_bookmark_outline_16);
            product.saveTitle.setText(R.string.__external__offer_save_text);
        }
    }

    public static void setHeaderCollapsed(OfferBrowserBarProduct product, boolean collapse) {
        // Goes on only when expanded equals collapse, that is, when a change is due: expanded true
        // with collapse true proceeds, while expanded false with collapse true returns because the
        // header is already collapsed.
        if (product.expanded != collapse) return;
        // Also returns while there is no animator or one is mid-run, so a scroll cannot restart or
        // reverse it halfway; the request is dropped, not queued.
        if (product.expandAnimator == null || product.expandAnimator.isRunning()) return;

        if (collapse) {
            // Collapsing plays from 0 toward the target height, and reverse plays back to 0.
            product.expandAnimator.start();
        } else {
            product.expandAnimator.reverse();
        }

        // State and chevrons change as the animation starts: collapsed shows the up chevron,
        // expanded the down chevron.
        product.expanded = !collapse;
        product.upChevron.setVisibility(collapse ? View.VISIBLE : View.INVISIBLE);
        product.downChevron.setVisibility(collapse ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Builds the animator from 0 to a height taken from two dimension resources in pixels: the
     * first alone when saved is false, their sum when true. With 40 and 80 pixels it runs from 0
     * to 120 when saved, or to 40 otherwise. It runs 300 ms, linear, with values applied by
     * SlideAnimationListener; a header tap goes to ToggleExpandListener.
     */
    public static void animateHeight(OfferBrowserBarProduct product, boolean saved) {
        float startHeight = product.context.getResources().getDimension(R.dimen.camera_text_overlay_edit_text_bottom_margin) + 0;
        float targetHeight = saved 
            ? startHeight + product.context.getResources().getDimension(R.dimen.abc_list_item_height_large_material)
            : startHeight + 0;
        product.expandAnimator = ValueAnimator.ofFloat(0, targetHeight);
        product.expandAnimator.setDuration(300);
        product.expandAnimator.setInterpolator(new LinearInterpolator());
        product.expandAnimator.addUpdateListener(new SlideAnimationListener(product));
        product.headerView.setOnClickListener(new ToggleExpandListener(product));
    }

    @Override
    public final void onBrowserCreate(Bundle bundle) {
        // The base call comes first, and the method stops with nothing inflated when there is no
        // browser view or no product stub in it.
        super.onBrowserCreate(bundle);
        
        if (this.browserView == null) {
            return;
        }
        
        ViewStub viewStub = (ViewStub) this.browserView.findViewById(R.id.offer_ads_browser_bar_product_stub);
        if (viewStub == null) {
            return;
        }
        
        // Fetched before inflating because the theming at the end of this method reads it.
        this.palette = LeThemeUtil.getColorResolver(this.context);
        viewStub.setLayoutResource(R.layout.offer_ads_browser_bar);
        // Inflation swaps the stub for the bar layout, so every view below is looked up under
        // rootView.
        this.rootView = (LinearLayout) viewStub.inflate();
        this.headerView = this.rootView.findViewById(R.id.offer_ads_browser_bar_header);
        this.offerCode = this.arguments.getString("offer_code");
        this.promoCodeButton = (Button) this.rootView.findViewById(R.id.offer_ads_browser_bar_promo_code);
        this.promoCodeSection = (LinearLayout) this.rootView.findViewById(R.id.offer_ads_browser_bar_promo_code_section);
        this.upChevron = (GlyphView) this.headerView.findViewById(R.id.offer_ads_browser_bar_up_chevron);
        this.downChevron = (GlyphView) this.headerView.findViewById(R.id.offer_ads_browser_bar_down_chevron);
        this.loadingSpinner = (FbFrameLayout) this.rootView.findViewById(R.id.offer_ads_browser_bar_loading_spinner);
        TextView titleView = (TextView) this.rootView.findViewById(R.id.offer_ads_browser_bar_title);
        titleView.setText(this.arguments.getString("title"));
        this.thumbnail = (ImageView) this.rootView.findViewById(R.id.offer_ads_browser_bar_thumbnail);
        View contentSection = this.rootView.findViewById(R.id.offer_ads_browser_bar_content);
        View bodySection = this.rootView.findViewById(R.id.offer_ads_browser_bar_body);
        String offerViewId = this.arguments.getString("offer_view_id");
        String shareId = this.arguments.getString("share_id");
        String adId = this.arguments.getString("ad_id");
        String impressionToken = this.arguments.getString("ad_impression_token");
        String offerId = this.arguments.getString("offer_id");
        this.sessionId = this.arguments.getString("session_id");
        // Body, content and thumbnail open the same offer, each through its own
        // OpenOfferClickListener built from the same argument values.
        bodySection.setOnClickListener(new OpenOfferClickListener(this, offerViewId, shareId, adId, impressionToken));
        contentSection.setOnClickListener(new OpenOfferClickListener(this, offerViewId, shareId, adId, impressionToken));
        this.thumbnail.setOnClickListener(new OpenOfferClickListener(this, offerViewId, shareId, adId, impressionToken));
        View saveButtonSection = this.rootView.findViewById(R.id.offer_ads_browser_bar_save_button_section);
        this.saveIcon = (GlyphView) this.rootView.findViewById(R.id.offer_ads_browser_bar_save_button);
        this.saveTitle = (TextView) this.rootView.findViewById(R.id.offer_ads_browser_bar_save_title);
        this.eventParams = new HashMap();
        // Paints the initial unsaved state before the toggle listener is bound.
        updateSaveIcon(this);
        saveButtonSection.setOnClickListener(new SaveToggleListener(this));
        // Logged on every creation, once the views are bound.
        OfferLogger.logBarImpression(offerId, offerViewId, shareId, adId, this.sessionId);
        Map dataParams = new HashMap();
        dataParams.put("offer_view_id", offerViewId);
        dataParams.put("session_id", this.sessionId);
        ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
        // Sent only when a dispatcher instance exists, keyed by the host's session key.
        if (dispatcher != null) {
            dispatcher.sendRequest("OFFER_ADS_BROWSER_BAR_DATA_FETCH", dataParams, this.host.getSessionKey());
        }
        View containerView = this.rootView.findViewById(R.id.offer_ads_browser_bar_container);
        if (containerView != null) {
            // The background is cast to a LayerDrawable whose two layers are cast to
            // GradientDrawable; any other background type throws ClassCastException. Layer one
            // takes the divider color and layer two the surface background.
            LayerDrawable gradient = (LayerDrawable) containerView.getBackground();
            GradientDrawable bgOne = (GradientDrawable) gradient.findDrawableByLayerId(R.id.offer_ads_browser_bar_container_bg_1);
            bgOne.setColor(this.palette.getColor(ColorUsage.DIVIDER));
            GradientDrawable bgTwo = (GradientDrawable) gradient.findDrawableByLayerId(R.id.offer_ads_browser_bar_container_bg_2);
            bgTwo.setColor(this.palette.getColor(ColorUsage.SURFACE_BACKGROUND));
        }
        // Each remaining view is colored only if found, so a layout without one of them is
        // tolerated; titleView is colored unchecked because it was already used above.
        TextView headerText = (TextView) this.headerView.findViewById(R.id.offer_ads_browser_bar_header_text);
        if (headerText != null) {
            headerText.setTextColor(this.palette.getColor(ColorUsage.PRIMARY_TEXT));
        }
        if (this.saveTitle != null) {
            this.saveTitle.setTextColor(this.palette.getColor(ColorUsage.SECONDARY_TEXT));
        }
        titleView.setTextColor(this.palette.getColor(ColorUsage.PRIMARY_TEXT));
        if (this.promoCodeButton != null) {
            this.promoCodeButton.setTextColor(this.palette.getColor(ColorUsage.SECONDARY_TEXT));
        }
        TextView subtitleView = (TextView) this.rootView.findViewById(R.id.offer_ads_browser_bar_subtitle);
        if (subtitleView != null) {
            subtitleView.setTextColor(this.palette.getColor(ColorUsage.SECONDARY_TEXT));
        }
        if (this.saveIcon != null) {
            this.saveIcon.setGlyphColor(this.palette.getColor(ColorUsage.SECONDARY_ICON));
        }
        if (this.upChevron != null) {
            this.upChevron.setGlyphColor(this.palette.getColor(ColorUsage.PRIMARY_ICON));
        }
        if (this.downChevron != null) {
            this.downChevron.setGlyphColor(this.palette.getColor(ColorUsage.PRIMARY_ICON));
        }
        GlyphView lockGlyph = (GlyphView) this.rootView.findViewById(R.id.offer_ads_browser_bar_lock_glyph);
        if (lockGlyph != null) {
            lockGlyph.setGlyphColor(this.palette.getColor(ColorUsage.SECONDARY_ICON));
        }
    }

    @Override
    public final boolean onActionReceived(String action, Intent intent) {
        if (!"ACTION_UPDATE_OFFERS_BAR".equals(action)) {
            return false;
        }
        // A fresh main-looper handler per call; the update runs later on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new UpdateProductBarRunnable(this, intent));
        return true;
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Positive delta means scrolling down. From 100 to 140 (delta 40) collapses; 100 to 120
        // (delta 20) or exactly 30 does nothing; 100 to 90 expands, as does any upward move.
        int scrollDelta = scrollY - oldScrollY;
        if (scrollDelta > 30) {
            setHeaderCollapsed(this, true);
        } else if (scrollDelta < 30 && scrollY < oldScrollY) {
            setHeaderCollapsed(this, false);
        }
    }
}
