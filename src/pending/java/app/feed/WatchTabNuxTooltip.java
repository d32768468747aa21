/*
 * Builds a blue tooltip bubble that promotes the Watch tab for a page, using the views of the
 * CarouselEvent base. The constructor picks the text, corner shape, nub icon and thumbnail from
 * whether tagName equals the Watch tab tag. The Watch case uses the follow text, fully rounded
 * corners, a TV nub icon and the page thumbnail URI. Any other tag uses the episodes text, a
 * square top-right corner, a more-icon nub and a TV icon on an accent-rimmed circle. configureNub
 * and configureThumbnail work on rootView, nubView and thumbnailView from the base class. Clicks
 * go to the given callback or, when it is null, to a WatchTabNuxClickListener.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.videohome.tab.WatchTab;

public final class WatchTabNuxTooltip extends CarouselEvent {
    public WatchTabNuxTooltip(Context context, DrawableFactory drawableFactory, BrowserLauncher browserLauncher, String pageName, String thumbUri, String tagName, CarouselStateCallback tooltipCallback) {
        super(context, 2);
        setNubGravity(-1);
        Resources resources = context.getResources();
        String string = resources.getString(R.string.videohome_follow_watch_tab_nux_text, new Object[]{pageName});
        String string2 = resources.getString(R.string.more_tab_episodes_text, new Object[]{pageName});
        // The dimension is in pixels; dividing by density gives dp, which setTextSize then applies
        // as unit 2 (TypedValue.COMPLEX_UNIT_SP), so the text follows the user's font scale. For
        // example, 28 px at density 2 becomes 14 sp.
        float dimension = resources.getDimension(R.dimen.abc_text_size_menu_header_material) / resources.getDisplayMetrics().density;
        this.textView.setTextSize(2, dimension);
        // The episodes string is the default and the Watch tag switches to the follow string; both
        // are formatted with pageName.
        if (tagName.equals(WatchTab.A00.A04())) {
            string2 = string;
        }
        setText(string2);
        int resolve = ColorResolver3.resolve(context, ColorUsage.PRIMARY_BUTTON_TEXT);
        this.textView.setTextColor(resolve);
        // If the font does not load, the text view keeps its current typeface.
        Typeface load = FontLoader.load(context, FontFamily.ROBOTO, FontStyle.REGULAR, null);
        if (load != null) {
            this.textView.setTypeface(load);
        }
        ((FbTextView) this.rootView.findViewById(R.id.fbui_tooltip_description)).setPadding(resources.getDimensionPixelSize(R.dimen.abc_control_corner_material), 0, 0, 0);
        Resources resources2 = context.getResources();
        ImageBlockLayout imageBlockLayout = (ImageBlockLayout) this.rootView.findViewById(R.id.fbui_tooltip_background);
        int dimensionPixelSize = resources2.getDimensionPixelSize(R.dimen.abc_floating_window_z);
        // The same dimension is used for both axes, so the thumbnail has equal padding on every
        // side.
        int dimensionPixelSize2 = resources2.getDimensionPixelSize(R.dimen.abc_floating_window_z);
        this.thumbnailView.setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
        // The background of imageBlockLayout is set again further down with the rounded gradient.
        ViewUtils.setBackground(imageBlockLayout, new ColorDrawable(ColorResolver.resolve(context, R.color.fds_blue_60)));
        GradientDrawable createGradientBackground = createGradientBackground();
        // The variable is reused here to hold the corner radius.
        dimensionPixelSize2 = resources2.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        if (tagName.equals(WatchTab.A00.A04())) {
            createGradientBackground.setCornerRadius((float) dimensionPixelSize2);
        } else {
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
            // top-right corner is square.
            createGradientBackground.setCornerRadii(new float[]{(float) dimensionPixelSize2, (float) dimensionPixelSize2, 0.0f, 0.0f, (float) dimensionPixelSize2, (float) dimensionPixelSize2, (float) dimensionPixelSize2, (float) dimensionPixelSize2});
        }
        // Both gradient stops use the same blue, so the fill is flat.
        createGradientBackground.setColors(new int[]{ColorResolver.resolve(context, R.color.fds_blue_60), ColorResolver.resolve(context, R.color.fds_blue_60)});
        imageBlockLayout.setBackground(createGradientBackground);
        if (tagName.equals(WatchTab.A00.A04())) {
            configureNub(context, drawableFactory.getDrawable(R.drawable.fb_ic_watch_tv_filled_24, ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE)));
            configureThumbnail(context, null, ColorResolver3.resolve(context, ColorUsage.SURFACE_BACKGROUND));
            // parse is called twice; a null result leaves the thumbnail unset.
            if (ImageUriFactory.parse(thumbUri) != null) {
                this.thumbnailView.setThumbnailUri(ImageUriFactory.parse(thumbUri));
            }
        } else {
            configureNub(context, drawableFactory.getDrawable(R.drawable.fb_ic_more_filled_24, ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE)));
            configureThumbnail(context, drawableFactory.getDrawable(R.drawable.fb_ic_watch_tv_filled_20, ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE)), ColorResolver3.resolve(context, ColorUsage.ACCENT));
        }
        setCallback(tooltipCallback == null ? new WatchTabNuxClickListener(this, browserLauncher, context) : tooltipCallback);
    }

    /**
     * Styles the nub below the bubble and sizes the bubble container around it. The nub gets the
     * layered bubble background, equal padding on all sides and fixed layout params, and the icon,
     * if one is given, goes on the base class's nubView. The container's top margin is
     * containerHeight minus the sum of two dimensions; with made-up values of 48, 8 and 4 px that
     * gives 36 px. The container's side margins are a fixed width.
     */
    private void configureNub(Context context, Drawable nubDrawable) {
        ImageView nub = (ImageView) this.rootView.findViewById(R.id.fbui_tooltip_nub_below);
        Resources resources = context.getResources();
        int nubViewHeight = resources.getDimensionPixelSize(R.dimen.leadgen_white_background_height);
        applyBubbleBackground(context, nub, resources);
        if (nubDrawable != null) {
            this.nubView.setImageDrawable(nubDrawable);
        }
        int nubPadding = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        nub.setPadding(nubPadding, nubPadding, nubPadding, nubPadding);
        setNubVisible(true);
        ImageBlockLayout container = (ImageBlockLayout) this.rootView.findViewById(R.id.fbui_tooltip_background);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        int containerHeight = resources.getDimensionPixelSize(R.dimen.leadgen_white_background_height);
        int nubHeight = resources.getDimensionPixelSize(R.dimen.action_text_margin_top) + resources.getDimensionPixelSize(R.dimen.address_type_ahead_footer_text_padding_vertical);
        int nubWidth = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        params.topMargin = containerHeight - nubHeight;
        params.leftMargin = nubWidth;
        params.rightMargin = nubWidth;
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        container.setLayoutParams(params);
        // nubOffset is the container height minus the border stroke dimension.
        this.nubOffset = containerHeight - resources.getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
        setBackgroundVisible(true);
        int width = resources.getDimensionPixelSize(R.dimen.tab_promotion_nux_nub_container_width);
        nub.setLayoutParams(new FrameLayout.LayoutParams(width, nubViewHeight));
        // this.nubWidth stores the nub's layout width, not the local nubWidth used for the side
        // margins.
        this.nubWidth = width;
    }

    /**
     * thumbnailRimColorResId receives a color that is already resolved, because the callers pass
     * ColorResolver3.resolve results. When typeIconDrawable is null, as in the Watch case, only
     * the rim and size are set and the background is left untouched.
     */
    private void configureThumbnail(Context context, Drawable typeIconDrawable, int thumbnailRimColorResId) {
        Resources resources = context.getResources();
        int thumbSize = resources.getDimensionPixelSize(R.dimen.address_suggestion_item_height);
        int thumbStroke = resources.getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
        CornerRadii roundingParams = CornerRadii.create();
        roundingParams.setBorder(thumbnailRimColorResId, thumbStroke);
        this.thumbnailView.setThumbnailRoundingParams(roundingParams);
        this.thumbnailView.setThumbnailSize(thumbSize, thumbSize);
        if (typeIconDrawable != null) {
            GradientDrawable gradientDrawableBackground = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL, which makes a filled circle with a 1 px stroke of
            // the same color.
            gradientDrawableBackground.setShape(1);
            gradientDrawableBackground.setColor(ColorResolver3.resolve(context, ColorUsage.TOGGLE_ACTIVE_ICON));
            gradientDrawableBackground.setStroke(1, ColorResolver3.resolve(context, ColorUsage.TOGGLE_ACTIVE_ICON));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawableBackground, typeIconDrawable});
            int iconPadding = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
            // Layer 1 is the icon, inset on all sides so the circle shows around it.
            layerDrawable.setLayerInsetRelative(1, iconPadding, iconPadding, iconPadding, iconPadding);
            setBackgroundDrawable(layerDrawable);
        }
    }

    /**
     * Shape 0 is RECTANGLE and gradient type 0 is LINEAR_GRADIENT. The gradient radius only
     * matters for radial gradients, so it has no effect here. Callers set the colors afterwards.
     */
    public static GradientDrawable createGradientBackground() {
        GradientDrawable gradientBackground = new GradientDrawable();
        gradientBackground.setShape(0);
        gradientBackground.setGradientType(0);
        gradientBackground.setGradientRadius(180.0f);
        return gradientBackground;
    }

    /**
     * Paints the nub from five stacked rectangles in the order topGradient, background,
     * topGradientLighter, leftAntialiasing, rightAntialiasing, with later layers drawn over
     * earlier ones. Three layers are the bubble blue and two are white.
     */
    public static void applyBubbleBackground(Context context, ImageView container, Resources resources) {
        GradientDrawable topGradientLighter = createGradientBackground();
        topGradientLighter.setColor(ColorResolver.resolve(context, R.color.fds_blue_60));
        GradientDrawable topGradient = createGradientBackground();
        topGradient.setColor(ColorResolver.resolve(context, R.color.fds_blue_60));
        GradientDrawable background = createGradientBackground();
        background.setColor(ColorResolver.resolve(context, R.color.fds_blue_60));
        GradientDrawable leftAntialiasing = createGradientBackground();
        leftAntialiasing.setColor(ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE));
        GradientDrawable rightAntialiasing = createGradientBackground();
        rightAntialiasing.setColor(ColorResolver3.resolve(context, ColorUsage.ALWAYS_WHITE));
        int topGradientHeight = resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        // leftAntialiasing rounds only its bottom-left corner, rightAntialiasing only its
        // bottom-right, and topGradientLighter only its two top corners.
        leftAntialiasing.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) topGradientHeight, (float) topGradientHeight});
        rightAntialiasing.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, (float) topGradientHeight, (float) topGradientHeight, 0.0f, 0.0f});
        topGradientLighter.setCornerRadii(new float[]{(float) topGradientHeight, (float) topGradientHeight, (float) topGradientHeight, (float) topGradientHeight, 0.0f, 0.0f, 0.0f, 0.0f});
        LayerDrawable gradientLayers = new LayerDrawable(new Drawable[]{topGradient, background, topGradientLighter, leftAntialiasing, rightAntialiasing});
        int widthPadding = resources.getDimensionPixelSize(R.dimen.bubbleless_comment_ufi_top_padding);
        int innerWidthPadding = resources.getDimensionPixelSize(R.dimen.tab_promotion_nux_nub_outer_background_width_margin);
        // Insets are left, top, right, bottom: layers 0 and 3 are pulled in from the left and
        // layers 1 and 4 from the right by the same margin, and the white layers 3 and 4 are also
        // lifted off the bottom by widthPadding.
        gradientLayers.setLayerInset(0, innerWidthPadding, 0, 0, 0);
        gradientLayers.setLayerInset(3, innerWidthPadding, 0, 0, widthPadding);
        gradientLayers.setLayerInset(1, 0, 0, innerWidthPadding, 0);
        gradientLayers.setLayerInset(4, 0, 0, innerWidthPadding, widthPadding);
        // innerWidthPadding is reused for another dimension; layer 2 gets start and end insets,
        // which swap sides in right-to-left layouts.
        innerWidthPadding = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
        gradientLayers.setLayerInsetRelative(2, innerWidthPadding, 0, innerWidthPadding, 0);
        container.setBackground(gradientLayers);
    }
}
