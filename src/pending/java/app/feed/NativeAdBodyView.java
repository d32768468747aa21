/*
 * Renders the body part of an inline native ad: the constructor inflates the body layout into the
 * root view and caches its child views, so it must run before the other methods. prepareView
 * attaches a layout listener and shows the body block. bindData then fills the subtitle, the body
 * text and the call-to-action from a NativeAdModel, attaches click listeners to the body and CTA
 * blocks, and sets spacing, margins and background according to feature gates and config. DPA ads
 * are reported as a soft error but are still bound, with their title and body text routed to
 * separate views.
 */
package app.feed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.facebook.richdocument.view.widget.RichTextView;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

public final class NativeAdBodyView extends BaseViewImpl implements CallerContextable, AdViewInterface {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.NativeAdBodyViewImpl";
    public BetterTextView bodyTextView;
    public TextSpanListener textSpanListener;
    public CustomLinearLayout bodyBlock;
    public RichTextView subtitleView;
    public CustomLinearLayout ctaBlock;
    public RichTextView dpaDescriptionView;
    public LithoView lithoView;
    public ScopedProvider2 serviceProvider;
    public View rootView;
    public View.OnClickListener clickListener;
    public AdsViewCallback callback;

    public NativeAdBodyView(InjectorContext injector, View view, AdsViewCallback adsViewCallback) {
        this.serviceProvider = new ScopedProvider2(8, injector);
        this.rootView = view;
        this.callback = adsViewCallback;
        // The root view is cast to CustomLinearLayout, so callers must pass that type or the cast
        // throws.
        LayoutInflater.from(view.getContext()).inflate(R.layout.ia_native_ad_block_body, (CustomLinearLayout) this.rootView);
        CustomLinearLayout customLinearLayout = (CustomLinearLayout) this.rootView.findViewById(R.id.richdocument_native_ad_body_block);
        this.bodyBlock = customLinearLayout;
        this.lithoView = (LithoView) customLinearLayout.findViewById(R.id.lv_native_ads);
        this.subtitleView = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_subtitle);
        this.bodyTextView = (BetterTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_body);
        this.ctaBlock = (CustomLinearLayout) this.bodyBlock.findViewById(R.id.rich_document_native_ad_bottom_cta_block);
    }

    @Override
    public final void prepareView() {
        super.prepareView();
        this.bodyBlock.A03(new AdBodyLayoutListener(this));
        this.bodyBlock.setVisibility(0);
    }

    @Override
    public final void bindData(NativeAdModel nativeAdModel) {
        super.bindData(nativeAdModel);
        // The report does not stop binding; a DPA ad continues through the rest of this method.
        if (nativeAdModel.isDpa) {
            ((ErrorReporter2) ServiceLocator2.get(7, 41602, this.serviceProvider)).softReport("NativeAdBodyViewImpl", new StringBuilder().append(nativeAdModel.adId).append(" has Dpa ad").toString());
        }
        // Kept in a field because the same listener is also handed to the body text formatter
        // below, so taps on links in the body text and taps on the block go to the same handler.
        this.clickListener = new AdBodyClickListener(this, nativeAdModel, InlineAdComponentNames.toName(Constants.BODY_BLOCK));
        // NO_BODY_TYPE skips subtitle and CTA setup, but body text, click listeners and spacing
        // further down are still applied.
        if (nativeAdModel.type != Constants.NO_BODY_TYPE) {
            boolean z = nativeAdModel.isDpa;
            // For DPA ads, the title goes to the subtitle and the body text goes to the DPA
            // description view. A non-empty body text also reaches the body text view below, so it
            // then shows in both places.
            if (z) {
                String str = nativeAdModel.title;
                String str2 = nativeAdModel.bodyText;
                if (!AdTextFormatter.isEmpty(str)) {
                    this.subtitleView.setVisibility(0);
                    this.subtitleView.A08.setText(str);
                }
                if (!AdTextFormatter.isEmpty(str2)) {
                    // The DPA description view is looked up only here, so the field stays null for
                    // non-DPA binds.
                    this.dpaDescriptionView = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_body_dpa_description);
                    this.dpaDescriptionView.setVisibility(0);
                    this.dpaDescriptionView.A08.setText(str2);
                }
            } else {
                String str = nativeAdModel.title;
                if (!AdTextFormatter.isEmpty(str)) {
                    this.subtitleView.setVisibility(0);
                    // Only the non-DPA subtitle gets the primary text color, resolved against the
                    // themed context.
                    this.subtitleView.A08.setTextColor(ColorResolver3.resolveColor(ColorResolver3.themedContext(this.rootView.getContext()), ThemeColor.PRIMARY_TEXT));
                    this.subtitleView.A08.setText(str);
                }
            }
        }
        this.bodyBlock.setOnClickListener(this.clickListener);
        String str3 = nativeAdModel.bodyText;
        // With empty body text the body text view is left untouched, and neither its visibility
        // nor its text changes.
        if (!AdTextFormatter.isEmpty(str3)) {
            SpannableString spannableString = ((AdTextFormatter) ServiceLocator2.get(5, 33701, this.serviceProvider)).buildBodyText(str3, nativeAdModel, this.rootView.getContext(), "NativeAdBodyViewImpl", this.clickListener);
            ((EmojiFeatureGate) ServiceLocator2.get(4, 16429, this.serviceProvider)).addEmojiSpans(spannableString, Math.round(this.bodyTextView.getTextSize()));
            this.bodyTextView.setText(spannableString);
            // LinkMovementMethod makes the clickable spans from the formatter react to taps.
            this.bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            this.bodyTextView.setVisibility(0);
            // Extra bottom spacing under the subtitle is applied only when both body text and
            // title are present.
            if (!AdTextFormatter.isEmpty(nativeAdModel.title)) {
                ((GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider)).applyGridSpacing(this.subtitleView, 0, 0, 0, R.id.richdocument_ham_xs_grid_unit);
            }
        }
        // A new span listener is created and attached on every bind, whether or not body text was
        // set, and it replaces the previous one in the field.
        TextSpanListener textSpanListener = new TextSpanListener(this.bodyTextView);
        this.textSpanListener = textSpanListener;
        this.bodyTextView.A00(textSpanListener);
        if (nativeAdModel.type != Constants.NO_BODY_TYPE) {
            String str4 = nativeAdModel.ctaText;
            ((GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider)).applyGridMargin(this.ctaBlock, 0, R.id.richdocument_ham_xs_plus_xxs_grid_unit, 0, 0);
            this.ctaBlock.setVisibility(0);
            this.ctaBlock.setTag("cta");
            RichTextView richTextView = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_bottom_cta_button);
            GlyphView glyphView = (GlyphView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_cta_button_glyph);
            // Empty CTA text hides only the glyph (8 is View.GONE); the button keeps whatever
            // visibility the layout gave it.
            if (!AdTextFormatter.isEmpty(str4)) {
                richTextView.A08.setText(str4);
                richTextView.setVisibility(0);
                glyphView.setVisibility(0);
                // The gate only changes the CTA block's horizontal gravity, and only when CTA text
                // exists.
                if (((AdsRolloutGate) ServiceLocator2.get(3, 25833, this.serviceProvider)).config.getBoolean(288376989163310L)) {
                    this.ctaBlock.setHorizontalGravity(8388611);
                }
            } else {
                glyphView.setVisibility(8);
            }
        }
        // The CTA listener is attached even for NO_BODY_TYPE, where this method never makes the
        // CTA block visible.
        this.ctaBlock.setOnClickListener(new AdBodyClickListener(this, nativeAdModel, InlineAdComponentNames.toName(Constants.CTA_BLOCK)));
        boolean z2 = nativeAdModel.isDpa;
        CustomLinearLayout customLinearLayout = (CustomLinearLayout) this.bodyBlock.findViewById(R.id.rich_document_native_ad_title_subtitle_cta_block);
        GridLayoutHelper gridLayoutHelper;
        int i;
        // Compact CTA applies only to non-DPA ads. With the gate on and isDpa false, the
        // title/subtitle/CTA block gets the xxs unit as top spacing; in every other case it gets
        // the s unit.
        if (((AdsRolloutGate) ServiceLocator2.get(3, 25833, this.serviceProvider)).isCompactCtaEnabled() && !z2) {
            gridLayoutHelper = (GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider);
            i = R.id.richdocument_ham_xxs_grid_unit;
        } else {
            gridLayoutHelper = (GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider);
            i = R.id.richdocument_ham_s_grid_unit;
        }
        gridLayoutHelper.applyGridSpacing(customLinearLayout, 0, i, 0, 0);
        ((GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider)).applyGridSpacing(this.bodyBlock, R.id.richdocument_ham_xs_grid_unit, 0, R.id.richdocument_ham_xs_grid_unit, R.id.richdocument_ham_s_grid_unit);
        // The hairline thickness is used below as a negative top margin, which pulls the body
        // block up by one hairline.
        int dimensionPixelSize = this.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.richdocument_hairline_thickness);
        ((DimensionHelper) ServiceLocator2.get(0, 33667, this.serviceProvider)).getDimension(R.id.richdocument_ham_xs_grid_unit);
        // When enabled, side spacing is zeroed and the side margins come from the dimension helper
        // instead, keeping the s unit at the bottom.
        if (((AdConfigReader) ServiceLocator2.get(2, 33704, this.serviceProvider)).isEnabled()) {
            int dimension = (int) ((DimensionHelper) ServiceLocator2.get(0, 33667, this.serviceProvider)).getDimension(R.id.richdocument_ham_margin_left);
            int dimension2 = (int) ((DimensionHelper) ServiceLocator2.get(0, 33667, this.serviceProvider)).getDimension(R.id.richdocument_ham_margin_right);
            ((GridLayoutHelper) ServiceLocator2.get(1, 33639, this.serviceProvider)).applyGridSpacing(this.bodyBlock, 0, 0, 0, R.id.richdocument_ham_s_grid_unit);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bodyBlock.getLayoutParams();
            layoutParams.setMargins(dimension, -dimensionPixelSize, dimension2, 0);
            this.bodyBlock.setLayoutParams(layoutParams);
        }
        // When the same check is enabled, resource 0 removes the background; otherwise the block
        // gets the bottom-rounded background.
        if (((AdConfigReader) ServiceLocator2.get(2, 33704, this.serviceProvider)).isEnabled()) {
            this.bodyBlock.setBackgroundResource(0);
        } else {
            this.bodyBlock.setBackgroundResource(R.drawable.native_ad_block_background_with_bottom_rounded_corner);
        }
    }
}
