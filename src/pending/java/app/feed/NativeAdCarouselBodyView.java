/*
 * Renders the body of a native ad shown in a carousel. The constructor inflates the body layout
 * with a themed context, caches the body, subtitle and CTA views, and applies fixed spacing once.
 * bindData chooses where the title and body text appear: in the subtitle plus a description view,
 * or, when a non-DPA ad has no title, in a separate no-subtitle view. It then attaches click
 * listeners to the body and CTA blocks and shows the CTA text and glyph.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.richdocument.view.widget.RichTextView;
import com.facebook.widget.CustomLinearLayout;

public final class NativeAdCarouselBodyView extends BaseViewImpl implements CallerContextable, AdViewInterface {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.NativeAdCarouselBodyViewImpl";
    public CustomLinearLayout bodyBlock;
    public CustomLinearLayout ctaBlock;
    public RichTextView subtitleView;
    public RichTextView dpaDescriptionView;
    public ScopedProvider2 serviceProvider;
    public View rootView;
    public AdsViewCallback callback;

    public NativeAdCarouselBodyView(InjectorContext injector, View view, AdsViewCallback adsViewCallback) {
        this.serviceProvider = new ScopedProvider2(3, injector);
        this.rootView = view;
        this.callback = adsViewCallback;
        LayoutInflater.from(ColorResolver3.themedContext(this.rootView.getContext())).inflate(R.layout.ia_native_ad_block_body, (CustomLinearLayout) this.rootView);
        CustomLinearLayout customLinearLayout = (CustomLinearLayout) this.rootView.findViewById(R.id.richdocument_native_ad_body_block);
        this.bodyBlock = customLinearLayout;
        this.subtitleView = (RichTextView) customLinearLayout.findViewById(R.id.richdocument_native_ad_subtitle);
        CustomLinearLayout customLinearLayout2 = (CustomLinearLayout) this.bodyBlock.findViewById(R.id.rich_document_native_ad_title_subtitle_cta_block);
        this.ctaBlock = (CustomLinearLayout) this.bodyBlock.findViewById(R.id.rich_document_native_ad_bottom_cta_block);
        ((GridLayoutHelper) ServiceLocator2.get(0, 33639, this.serviceProvider)).applyGridSpacing(customLinearLayout2, 0, R.id.richdocument_ham_s_grid_unit, 0, 0);
        ((GridLayoutHelper) ServiceLocator2.get(0, 33639, this.serviceProvider)).applyGridSpacing(this.bodyBlock, R.id.richdocument_ham_xs_grid_unit, 0, R.id.richdocument_ham_xs_grid_unit, R.id.richdocument_ham_s_grid_unit);
    }

    /**
     * Empty text makes this a no-op. Otherwise the description view is looked up on every call,
     * and a missing view is tolerated by the null check.
     */
    private void showDpaDescription(String str) {
        if (StringUtil.isEmpty(str)) {
            return;
        }
        RichTextView richTextView = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_body_dpa_description);
        this.dpaDescriptionView = richTextView;
        if (richTextView != null) {
            richTextView.setVisibility(0);
            this.dpaDescriptionView.A08.setText(str);
            this.dpaDescriptionView.A09 = false;
        }
    }

    @Override
    public final void prepareView() {
        super.prepareView();
        // The layout listener is attached before the block is shown.
        this.bodyBlock.A03(new AdBlockLayoutListener(this));
        this.bodyBlock.setVisibility(0);
        this.bodyBlock.setVisibility(0);
    }

    @Override
    public final void bindData(NativeAdModel nativeAdModel) {
        super.bindData(nativeAdModel);
        // For DPA ads, the title fills the subtitle only when non-empty, while the body text
        // always goes through showDpaDescription, which itself skips empty text.
        if (nativeAdModel.isDpa) {
            String str = nativeAdModel.title;
            String str2 = nativeAdModel.bodyText;
            if (!StringUtil.isEmpty(str)) {
                this.subtitleView.setVisibility(0);
                this.subtitleView.A08.setText(str);
                this.subtitleView.A09 = false;
            }
            showDpaDescription(str2);
        } else {
            String str3 = nativeAdModel.title;
            String str4 = nativeAdModel.bodyText;
            // A non-DPA ad with a title is laid out like a DPA ad. Without a title, its body text
            // is shown in the no-subtitle view with a top margin of the xs unit.
            if (!StringUtil.isEmpty(str3)) {
                this.subtitleView.setVisibility(0);
                this.subtitleView.A08.setText(str3);
                this.subtitleView.A09 = false;
                showDpaDescription(str4);
            } else {
                RichTextView richTextView = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_body_no_subtitle);
                richTextView.setVisibility(0);
                richTextView.A08.setText(str4);
                ((GridLayoutHelper) ServiceLocator2.get(0, 33639, this.serviceProvider)).applyGridMargin(richTextView, 0, R.id.richdocument_ham_xs_grid_unit, 0, 0);
            }
        }
        // Body and CTA get separate listeners, each tagged with its own component name.
        this.bodyBlock.setOnClickListener(new AdClickListener(this, nativeAdModel, InlineAdComponentNames.toName(Constants.BODY_BLOCK)));
        this.ctaBlock.setOnClickListener(new AdClickListener(this, nativeAdModel, InlineAdComponentNames.toName(Constants.CTA_BLOCK)));
        String str5 = nativeAdModel.ctaText;
        ((GridLayoutHelper) ServiceLocator2.get(0, 33639, this.serviceProvider)).applyGridSpacing(this.ctaBlock, 0, R.id.richdocument_ham_xxs_grid_unit, 0, 0);
        this.ctaBlock.setVisibility(0);
        this.ctaBlock.setTag("cta");
        RichTextView richTextView2 = (RichTextView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_bottom_cta_button);
        GlyphView glyphView = (GlyphView) this.bodyBlock.findViewById(R.id.richdocument_native_ad_cta_button_glyph);
        // Empty CTA text hides only the glyph; the button keeps its inflated visibility.
        if (!StringUtil.isEmpty(str5)) {
            richTextView2.A08.setText(str5);
            richTextView2.setVisibility(0);
            glyphView.setVisibility(0);
        } else {
            glyphView.setVisibility(8);
        }
    }
}
