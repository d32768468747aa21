/*
 * Builds a two-state offer bar inside a browser view whose content depends on variant_type.
 * Variant 0 builds nothing, variant 2 also shows a details button, and variants other than 1 get
 * an email button and tappable offer bodies. onBrowserCreate fills the expanded and collapsed
 * layouts with the same title, promo code and copy-code binding, creates the slide animator and
 * requests bar data. Scrolling calls setCollapsed, which runs the animator and swaps which content
 * layout is visible. Actions either post a bar update to the main thread or show a snackbar after
 * an email resend succeeds.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;

import java.util.HashMap;
import java.util.Map;

public final class OfferBrowserBarV2 extends BaseBrowserPlugin implements ScrollListener4, BrowserExtension {
    /**
     * Address inserted into the sent-to-email snackbar text.
     */
    public String email;

    public final Context context;

    /**
     * Runs from 0 to -330 over 250 ms; null when onBrowserCreate returned early, and then
     * setCollapsed does nothing.
     */
    public ValueAnimator expandAnimator;
    public LinearLayout barRoot;
    public LinearLayout expandedContent;
    public String adId;
    public String adImpressionToken;
    public final Bundle arguments;
    public LinearLayout collapsedContent;
    public Map eventParams;
    public String offerCode;
    public String offerViewId;
    public String promoText;
    public String sessionId;
    public boolean expanded = true;
    public ImageView thumbnail;
    public String shareId;
    /**
     * getInt gives 0 when variant_type is absent, and a 0 variant makes onBrowserCreate build no
     * bar.
     */
    public int variantType;
    public boolean hasLoaded = false;

    public OfferBrowserBarV2(Context context, Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
        // Created up front because bindCopyCode passes it to OfferLogger.
        this.eventParams = new HashMap();
    }

    
    /**
     * Shows a sent-to-email snackbar with a view-offer action, skipped when there is no browser
     * view or no shareId. Up to four lines of text are allowed, so the message with the address
     * can wrap.
     */
    public static void showEmailSentSnackbar(OfferBrowserBarV2 bar) {
        View view = bar.browserView;
        if (view == null || bar.shareId == null) {
            return;
        }

        OfferSnackbar snackbar = OfferSnackbar.make(view, RichTextRenderer.render(bar.context.getResources(), R.string.__external__offers_sent_to_email_text, bar.email), 0);
        snackbar.setBackgroundColor(ColorResolver3.resolve(bar.context, ColorUsage.BLACK_ALPHA80_FIX_ME));
        snackbar.setTextColor(ColorResolver3.resolve(bar.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
        snackbar.setActionTextColor(ColorResolver3.resolve(bar.context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
        snackbar.setAction(R.string.__external__view_offer_button_text, new OpenOfferListener(bar));
        snackbar.getTextView().setMaxLines(4);
        snackbar.show();
    }

    /**
     * Does nothing until bindPromoCode has set offerCode. Passing "collapse" picks the collapsed
     * section and any other value the expanded one. A NoOpClickListener3 is set, then the section
     * goes to OfferLogger.bindCopyCodeButton with the variant, code and eventParams.
     */
    private void bindCopyCode(String str) {
        LinearLayout linearLayout;
        if (this.offerCode == null) {
            return;
        }
        if (str.equals("collapse")) {
            linearLayout = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_collapsed_copy_code_button_section);
        } else {
            linearLayout = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_copy_code_button_section);
        }
        if (linearLayout == null) {
            return;
        }
        linearLayout.setOnClickListener(new NoOpClickListener3());
        OfferLogger.bindCopyCodeButton(this.context, str, this.variantType, this.offerCode, linearLayout, true, this.eventParams);
    }

    /**
     * Uses the same "collapse" rule; the text is left alone when either the view or the title
     * argument is missing.
     */
    private void bindTitle(String type) {
        String title = this.arguments.getString("title");
        TextView titleView = (TextView) this.barRoot.findViewById(type.equals("collapse")
                ? R.id.offer_ads_browser_bar_v2_collapsed_title
                : R.id.offer_ads_browser_bar_v2_title);
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    /**
     * Re-reads offer_code on each call into offerCode, which bindCopyCode depends on. The label is
     * shown and the code set only for a non-null code, so an empty string still counts as a code.
     */
    private void bindPromoCode(String variant) {
        View codeBarLabelView;
        View promoCodeView;
        this.offerCode = this.arguments.getString("offer_code");
        if (variant.equals("collapse")) {
            codeBarLabelView = (TextView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_collapsed_promo_code_bar_label);
        } else {
            codeBarLabelView = (TextView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_promo_code_bar_label);
        }
        if (codeBarLabelView != null && this.offerCode != null) {
            codeBarLabelView.setVisibility(View.VISIBLE);
        }
        if (variant.equals("collapse")) {
            promoCodeView = (TextView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_collapsed_promo_code);
        } else {
            promoCodeView = (TextView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_promo_code);
        }
        if (promoCodeView != null && this.offerCode != null) {
            ((TextView) promoCodeView).setText(this.offerCode);
        }
    }

    // Collapsing runs the animator forward and shows the collapsed content; expanding reverses it.
    private void setCollapsed(boolean collapse) {
        // Goes on only when expanded equals collapse: expanded true with collapse true proceeds,
        // while expanded false with collapse true returns.
        if (this.expanded != collapse) return;
        
        // Dropped, not queued, while the animator is absent or mid-run.
        if (this.expandAnimator == null || this.expandAnimator.isRunning()) {
            return;
        }

        if (collapse) {
            this.expandAnimator.start();
        } else {
            this.expandAnimator.reverse();
        }

        // Visibility swaps as the animation starts; GONE takes the hidden content out of layout,
        // not just out of sight.
        this.expanded = !collapse;
        int collapsedVisibility = collapse ? View.VISIBLE : View.GONE;
        int expandedVisibility = collapse ? View.GONE : View.VISIBLE;
        this.collapsedContent.setVisibility(collapsedVisibility);
        this.expandedContent.setVisibility(expandedVisibility);
    }

    @Override
    public final void onBrowserCreate(Bundle bundle) {
        // Read before the base call and the early return, so a 0 variant stops before any view is
        // touched.
        this.variantType = this.arguments.getInt("variant_type");
        super.onBrowserCreate(bundle);
        
        if (this.browserView == null || this.variantType == 0) {
            return;
        }
        
        // A stub leaves the hierarchy once inflated, so if the bar already exists the lookup finds
        // none and creation stops here.
        ViewStub viewStub = (ViewStub) this.browserView.findViewById(R.id.new_offer_stub_lite_browser);
        if (viewStub == null) return;
        
        viewStub.setLayoutResource(R.layout.offer_ads_browser_bar_v2);
        this.barRoot = (LinearLayout) viewStub.inflate();
        this.expandedContent = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_content);
        this.collapsedContent = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_collapsed_content);
        // Read before binding because the click listeners below are given these values.
        this.offerViewId = this.arguments.getString("offer_view_id");
        this.adId = this.arguments.getString("ad_id");
        this.adImpressionToken = this.arguments.getString("ad_impression_token");
        this.sessionId = this.arguments.getString("session_id");
        this.shareId = this.arguments.getString("share_id");
        
        // Order matters: bindPromoCode sets offerCode before bindCopyCode checks it.
        bindTitle("expand");
        bindPromoCode("expand");
        bindCopyCode("expand");
        
        String expirationText = this.arguments.getString("expiration_text");
        TextView expirationView = (TextView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_expiration_date);
        if (expirationView != null && expirationText != null) {
            expirationView.setText(expirationText);
        }
        
        GlyphView detailsButton = (GlyphView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_see_details_button);
        // Shown only for variant 2; other variants keep the layout's own visibility.
        if (detailsButton != null && this.variantType == 2) {
            detailsButton.setVisibility(View.VISIBLE);
        }
        
        LinearLayout emailButton = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_email_button_section);
        // Variants other than 1 reach here (0 has already returned); the EmailClickListener set
        // last is the one that stays.
        if (emailButton != null && this.variantType != 1) {
            emailButton.setOnClickListener(new NoOpClickListener3());
            emailButton.setVisibility(View.VISIBLE);
            emailButton.setOnClickListener(new EmailClickListener(this));
        }
        
        // The collapsed layout is filled the same way, in the same order.
        bindTitle("collapse");
        bindPromoCode("collapse");
        bindCopyCode("collapse");
        
        if (this.variantType != 1) {
            LinearLayout expandedBody = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_body);
            LinearLayout collapsedBody = (LinearLayout) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_collapsed_offer_info);
            String shareIdForClick = this.arguments.getString("share_id");
            
            // Bodies open offer details only when the share id, offer view id and both body views
            // are all present.
            if (shareIdForClick != null && this.offerViewId != null && expandedBody != null && collapsedBody != null) {
                expandedBody.setOnClickListener(new OpenOfferDetailsListener(this.offerViewId, shareIdForClick, this.adId, this.adImpressionToken, this.sessionId));
                collapsedBody.setOnClickListener(new OpenOfferDetailsListener(this.offerViewId, this.shareId, this.adId, this.adImpressionToken, this.sessionId));
            }
        }
        
        // Linear, with each value applied by ExpandAnimationListener.
        this.expandAnimator = ValueAnimator.ofFloat(0.0f, -330.0f);
        this.expandAnimator.setDuration(250L);
        this.expandAnimator.setInterpolator(new LinearInterpolator());
        this.expandAnimator.addUpdateListener(new ExpandAnimationListener(this));
        
        this.thumbnail = (ImageView) this.barRoot.findViewById(R.id.offer_ads_browser_bar_v2_thumbnail);
        
        Map dataParams = new HashMap();
        dataParams.put("offer_view_id", this.offerViewId);
        ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
        // The data request needs both a dispatcher instance and a host for its session key.
        if (dispatcher != null && this.host != null) {
            dispatcher.sendRequest("OFFER_ADS_BROWSER_BAR_DATA_FETCH", dataParams, this.host.getSessionKey());
        }
    }

    @Override
    public final boolean onActionReceived(String str, Intent intent) {
        boolean valid;
        // Bar updates are posted to the main thread, while the resend success shows its snackbar
        // on the calling thread; any other action returns false.
        if ("ACTION_UPDATE_OFFERS_BAR".equals(str)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new UpdateBarV2Runnable(this, intent));
            valid = true;
        } else {
            if (!"OFFER_ADS_RESEND_EMAIL_SUCCESS".equals(str)) {
                return false;
            }
            showEmailSentSnackbar(this);
            valid = true;
        }
        return valid;
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any downward scroll collapses, but expanding needs an upward move of more than 30: from
        // 200, a new position of 165 expands (165 < 170), while 175 does nothing.
        if (scrollY > oldScrollY) {
            setCollapsed(true);
        } else if (scrollY < oldScrollY - 30) {
            setCollapsed(false);
        }
    }
}
