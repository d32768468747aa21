/*
 * Builds a bar holding a close control, an optional chevron page indicator and an options
 * (triple-dot) button. Construction only creates the service scope, reads two margins and, when
 * the config enables help tips, registers a help-tip listener. The child views exist only after
 * setupViews inflates the layout. setupViews then picks one of three close controls from
 * ShareBarConfig, sizes them for a collapsing-header parent or a plain one, mirrors them for
 * right-to-left layouts and applies colors last. The setters can run before or after setupViews,
 * but when the cross button is shown the fragment pager and page-change demuxer must be set before
 * it.
 */
package com.facebook.instantarticles.view;

import common.ViewMarginHelper;
import common.CarouselHelpTipListener;
import common.CtaHelper;
import app.feed.GridLayoutHelper;
import app.feed.AdsRequestDispatcher;
import app.feed.DimensionHelper;
import common.HelpTipSubscriber;
import common.ShareBarConfig;
import app.feed.CarouselPagerBridge;
import app.feed.AnnotationController;
import app.feed.AdEventTracker;
import app.feed.ArticleLayoutInfo;
import app.feed.AnchorViewProvider;
import app.feed.PlaybackEventListener;
import common.PageChangeDemuxer;
import common.NextChevronClickListener;
import common.PreviousChevronClickListener;
import common.BackArrowTouchListener;
import common.TripleDotClickListener;
import app.feed.ActionCallback;
import app.feed.ShareBarListener;
import app.feed.ColorResolver;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import common.HelpTipData;
import app.feed.ExternalActivityHelper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

/**
 * Several public fields are filled only by setupViews, so they stay null or zero until it has run.
 */
public class ShareBar extends FbRelativeLayout implements AnchorViewProvider {
    public ImageView backButton;
    public GlyphView backButtonIcon;
    public ActionCallback closeClickListener;
    public GlyphView crossButton;
    public HelpTipData carouselCtaHelpTip;
    public ChevronCarouselPageIndicator chevronIndicator;
    /**
     * Width over height of the measured close icon, set only when the parent is an
     * InstantArticlesCollapsingHeader.
     */
    public float aspectRatio;
    /**
     * Pixel padding for the expanded state, stored only in the collapsing-header case, like
     * horizontalPadding below.
     */
    public int expandedHorizontalPadding;
    public ShareBarListener finishInflateListener;
    public CarouselPagerBridge fragmentPager;
    public HelpTipSubscriber helpTipListener;
    public int horizontalPadding;
    /**
     * Measured width of the close icon at its expanded size; iconWidth holds the unexpanded
     * dimension for comparison.
     */
    public int iconMeasuredWidth;
    public int iconWidth;
    /**
     * Service scope created in initialize; every lookup made for the bar itself goes through it,
     * while the chevron indicator uses its own injector.
     */
    public ScopedProvider2 injector;
    public PlaybackEventListener optionsDelegate;
    public PageChangeDemuxer onPageChangeDemuxer;
    public int marginTop;
    public AdEventTracker richDocumentInfo;
    /**
     * Besides being read here, it is the exact height used when setupViews measures the bar inside
     * a collapsing header.
     */
    public int startMargin;
    public GlyphView tripleDotButton;

    /**
     * All three constructors end in initialize, so the service scope exists before any setter or
     * setupViews runs.
     */
    public ShareBar(Context context) {
        super(context);
        initialize();
    }

    public ShareBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ShareBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // The scope must exist before the config lookup below, which reads through it.
        this.injector = new ScopedProvider2(9, ServiceLocator2.get(getContext()));
        // Being clickable makes the bar consume touches that reach it instead of passing them to
        // views behind it.
        setClickable(true);
        Resources resources = getResources();
        this.marginTop = resources.getDimensionPixelSize(R.dimen.change_pin_margin_top);
        this.startMargin = resources.getDimensionPixelSize(R.dimen.fbpay_bubble_start_margin);
        // When help tips are enabled, a listener built around this bar is registered with the
        // dispatcher.
        if (((ShareBarConfig) ServiceLocator2.getService(8, 33706, this.injector)).helpTipEnabled) {
            CarouselHelpTipListener helpTipListener = new CarouselHelpTipListener(this);
            this.helpTipListener = helpTipListener;
            ((AdsRequestDispatcher) ServiceLocator2.getService(0, 33661, this.injector)).register(helpTipListener);
        }
    }

    /**
     * Call once after construction; inflating the layout creates the children looked up below, and
     * the close listener, fragment pager and demuxer are read here, so set them first.
     */
    public final void setupViews() {
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.ia_share_bar, this);
        ShareBarConfig gatedConfig = (ShareBarConfig) ServiceLocator2.getService(8, 33706, this.injector);
        // Three outcomes: showCrossButton gives the cross plus chevrons; otherwise
        // useGlyphBackButton gives a glyph back icon; otherwise, including when the config is
        // null, an image back arrow is used.
        if (gatedConfig == null || !gatedConfig.showCrossButton) {
            if (gatedConfig == null || !gatedConfig.useGlyphBackButton) {
                this.backButton = (ImageView) findViewById(R.id.share_bar_back_button);
                // mutate() gives each copy its own state, so tinting one arrow changes neither the
                // other nor the shared resource drawable. The semi-transparent copy is shown at
                // rest, and the touch listener receives both.
                Drawable bgArrow = context.getDrawable(R.drawable.richdocument_back_arrow).mutate();
                AnnotationController.setTint(bgArrow, ColorResolver.resolve(context, R.color.background_semi_transparent_overlay_color));
                Drawable fgArrow = context.getDrawable(R.drawable.richdocument_back_arrow).mutate();
                AnnotationController.setTint(fgArrow, ColorResolver.resolve(context, R.color.richdocument_ham_grey_on_photo));
                this.backButton.setImageDrawable(bgArrow);
                this.backButton.setOnTouchListener(new BackArrowTouchListener(this, fgArrow, bgArrow));
                this.backButton.setVisibility(View.VISIBLE);
                // closeClickListener may still be null here; setOnCloseClickedListener attaches a
                // later one to this view.
                this.backButton.setOnClickListener(this.closeClickListener);
            } else {
                this.backButtonIcon = (GlyphView) findViewById(R.id.share_bar_back_button_icon);
                this.backButtonIcon.setVisibility(View.VISIBLE);
                // This icon only gets the listener held at this moment, because
                // setOnCloseClickedListener does not rebind it.
                this.backButtonIcon.setOnClickListener(this.closeClickListener);
            }
        } else {
            this.crossButton = (GlyphView) findViewById(R.id.share_bar_cross_button);
            this.crossButton.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.PRIMARY_ICON));
            this.crossButton.setVisibility(View.VISIBLE);
            this.crossButton.setOnClickListener(this.closeClickListener);
            this.chevronIndicator = (ChevronCarouselPageIndicator) findViewById(R.id.cheveron_navigation);
            // The pager is read a few lines below, so setFragmentPager must have run first; a null
            // pager fails at getPageCount.
            this.chevronIndicator.fragmentPager = this.fragmentPager;
            PageChangeDemuxer onPageChangeDemuxer = this.onPageChangeDemuxer;
            ChevronCarouselPageIndicator chevronCarouselPageIndicator = this.chevronIndicator;
            if (chevronCarouselPageIndicator != null) {
                // Adds the indicator to the demuxer's listener list; the demuxer itself must be
                // set beforehand or this line fails.
                onPageChangeDemuxer.listeners.add(chevronCarouselPageIndicator);
            }
            ChevronCarouselPageIndicator indicator = this.chevronIndicator;
            indicator.previousChevron = (GlyphView) indicator.findViewById(R.id.left_chevron);
            indicator.nextChevron = (GlyphView) indicator.findViewById(R.id.right_chevron);
            // currentPage is set to the pager's page count before updateChevronColors runs.
            indicator.currentPage = indicator.fragmentPager.getPageCount();
            ChevronCarouselPageIndicator.updateChevronColors(indicator);
            indicator.nextChevron.setOnClickListener(new NextChevronClickListener(indicator));
            indicator.previousChevron.setOnClickListener(new PreviousChevronClickListener(indicator));
            // The flag is read through the indicator's own injector; when it is off, the indicator
            // keeps its inflated visibility.
            if (((ShareBarConfig) ServiceLocator2.getService(3, 33706, indicator.injector)).showChevronNavigation) {
                indicator.setVisibility(View.VISIBLE);
            }
            // Inside a ShareBar, the chevrons get expanded sizes. The indicator is then measured at
            // screen width by barHeight, both EXACTLY, to record the chevron width and its
            // width/height ratio.
            if (indicator.getParent() instanceof ShareBar) {
                ((GridLayoutHelper) ServiceLocator2.getService(0, 33639, indicator.injector)).setSize(indicator.previousChevron, R.dimen.richdocument_ham_cheveron_nav_width_expanded, R.dimen.richdocument_ham_cheveron_nav_height_expanded);
                ((GridLayoutHelper) ServiceLocator2.getService(0, 33639, indicator.injector)).setSize(indicator.nextChevron, R.dimen.richdocument_ham_cheveron_nav_width_expanded, R.dimen.richdocument_ham_cheveron_nav_height_expanded);
                indicator.arrowIconWidth = ((DimensionHelper) ServiceLocator2.getService(1, 33667, indicator.injector)).getPixelSize(R.dimen.richdocument_ham_cheveron_nav_arrow_icon_width);
                indicator.measure(MeasureSpec.makeMeasureSpec(indicator.getContext().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(indicator.barHeight, View.MeasureSpec.EXACTLY));
                indicator.chevronWidth = indicator.previousChevron.getMeasuredWidth();
                int chevronHeight = indicator.previousChevron.getMeasuredHeight();
                // Example: a chevron measured 48 by 32 px gives 1.5; a zero height gives an
                // infinite or NaN float rather than an exception.
                indicator.aspectRatio = ((float) indicator.chevronWidth) / ((float) chevronHeight);
            } else {
                ((GridLayoutHelper) ServiceLocator2.getService(0, 33639, indicator.injector)).setPadding(indicator, R.dimen.richdocument_ham_share_bar_horizontal_padding, 0, R.dimen.richdocument_ham_share_bar_horizontal_padding, 0);
                ((GridLayoutHelper) ServiceLocator2.getService(0, 33639, indicator.injector)).setSize(indicator.previousChevron, R.dimen.richdocument_ham_back_arrow_icon_width, R.dimen.richdocument_ham_back_arrow_icon_height);
                ((GridLayoutHelper) ServiceLocator2.getService(0, 33639, indicator.injector)).setSize(indicator.nextChevron, R.dimen.richdocument_ham_back_arrow_icon_width, R.dimen.richdocument_ham_back_arrow_icon_height);
            }
            // A scaleX of -1 mirrors the chevrons to match.
            if (((ArticleLayoutInfo) ServiceLocator2.getService(2, 33773, indicator.injector)).isRtl()) {
                indicator.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                indicator.setTextDirection(View.TEXT_DIRECTION_RTL);
                indicator.previousChevron.setScaleX(-1.0f);
                indicator.nextChevron.setScaleX(-1.0f);
            }
            Resources indicatorResources = indicator.getResources();
            // Both chevrons receive the same three margin values that the bar's own buttons
            // receive later in this method.
            int chevronSideMargin = indicatorResources.getDimensionPixelSize(R.dimen.branded_content_onboarding_logo_margin_top);
            int chevronTabBarSize = indicatorResources.getDimensionPixelSize(R.dimen.abc_list_item_height_large_material);
            ViewMarginHelper.applyMargins(indicator.previousChevron, Integer.valueOf(chevronTabBarSize), Integer.valueOf(chevronSideMargin), Integer.valueOf(3));
            ViewMarginHelper.applyMargins(indicator.nextChevron, Integer.valueOf(chevronTabBarSize), Integer.valueOf(chevronSideMargin), Integer.valueOf(3));
        }
        this.tripleDotButton = (GlyphView) findViewById(R.id.richdocument_triple_dot_button);
        // A primary color set here is replaced at the end of this method when
        // useSecondaryIconColor is on.
        if (((ShareBarConfig) ServiceLocator2.getService(8, 33706, this.injector)).useTripleDotPrimaryColor) {
            this.tripleDotButton.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.PRIMARY_ICON));
        }
        // The parent type selects expanded or normal sizes, and the measured values below are
        // recorded only in the expanded case.
        if (getParent() instanceof InstantArticlesCollapsingHeader) {
            ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setPadding(this, R.dimen.richdocument_ham_share_bar_horizontal_padding_expanded, 0, R.dimen.richdocument_ham_share_bar_horizontal_padding_expanded, 0);
            if (this.backButton != null) {
                ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setSize(this.backButton, R.dimen.richdocument_ham_back_arrow_icon_width_expanded, R.dimen.richdocument_ham_back_arrow_icon_height_expanded);
            }
            if (this.crossButton != null) {
                ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setSize(this.crossButton, R.dimen.richdocument_ham_cross_icon_width_expanded, R.dimen.richdocument_ham_cross_icon_height_expanded);
            }
            int childHeight = 0;
            // Measuring at screen width and exactly startMargin tall gives the children measured
            // sizes that can be read right after.
            measure(MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.startMargin, View.MeasureSpec.EXACTLY));
            if (this.backButton != null) {
                this.iconMeasuredWidth = this.backButton.getMeasuredWidth();
                childHeight = this.backButton.getMeasuredHeight();
                // iconWidth keeps the unexpanded dimension, while iconMeasuredWidth keeps the
                // expanded, measured width.
                this.iconWidth = ((DimensionHelper) ServiceLocator2.getService(2, 33667, this.injector)).getPixelSize(R.dimen.richdocument_ham_back_arrow_icon_width);
            }
            // When a cross button exists, its size overwrites anything taken from the back button.
            if (this.crossButton != null) {
                this.iconMeasuredWidth = this.crossButton.getMeasuredWidth();
                childHeight = this.crossButton.getMeasuredHeight();
                this.iconWidth = ((DimensionHelper) ServiceLocator2.getService(2, 33667, this.injector)).getPixelSize(R.dimen.richdocument_ham_cross_icon_width);
            }
            // Example: an icon measured 40 by 40 px gives 1.0; with only the glyph back icon,
            // neither block ran, both values are 0 and the float division yields NaN.
            this.aspectRatio = ((float) this.iconMeasuredWidth) / ((float) childHeight);
            this.horizontalPadding = ((DimensionHelper) ServiceLocator2.getService(2, 33667, this.injector)).getPixelSize(R.dimen.richdocument_ham_share_bar_horizontal_padding);
            this.expandedHorizontalPadding = ((DimensionHelper) ServiceLocator2.getService(2, 33667, this.injector)).getPixelSize(R.dimen.richdocument_ham_share_bar_horizontal_padding_expanded);
        } else {
            ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setPadding(this, R.dimen.richdocument_ham_share_bar_horizontal_padding, 0, R.dimen.richdocument_ham_share_bar_horizontal_padding, 0);
            if (this.backButton != null) {
                ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setSize(this.backButton, R.dimen.richdocument_ham_back_arrow_icon_width, R.dimen.richdocument_ham_back_arrow_icon_height);
            }
            if (this.crossButton != null) {
                ((GridLayoutHelper) ServiceLocator2.getService(1, 33639, this.injector)).setSize(this.crossButton, R.dimen.richdocument_ham_cross_icon_width, R.dimen.richdocument_ham_cross_icon_height);
            }
        }
        this.tripleDotButton.setOnClickListener(new TripleDotClickListener(this));
        // Only the image back arrow and the cross are mirrored; the glyph back icon and the
        // options button keep their orientation.
        if (((ArticleLayoutInfo) ServiceLocator2.getService(3, 33773, this.injector)).isRtl()) {
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            setTextDirection(View.TEXT_DIRECTION_RTL);
            if (this.backButton != null) {
                this.backButton.setScaleX(-1.0f);
            }
            if (this.crossButton != null) {
                this.crossButton.setScaleX(-1.0f);
            }
        }
        Resources resources = getResources();
        int sideOnboardingMargin = resources.getDimensionPixelSize(R.dimen.branded_content_onboarding_logo_margin_top);
        int tabBarSize = resources.getDimensionPixelSize(R.dimen.abc_list_item_height_large_material);
        // The cross, back arrow and options button get the same margin values as the chevrons.
        if (this.crossButton != null) {
            ViewMarginHelper.applyMargins(this.crossButton, Integer.valueOf(tabBarSize), Integer.valueOf(sideOnboardingMargin), Integer.valueOf(3));
        }
        if (this.backButton != null) {
            ViewMarginHelper.applyMargins(this.backButton, Integer.valueOf(tabBarSize), Integer.valueOf(sideOnboardingMargin), Integer.valueOf(3));
        }
        ViewMarginHelper.applyMargins(this.tripleDotButton, Integer.valueOf(tabBarSize), Integer.valueOf(sideOnboardingMargin), Integer.valueOf(3));
        // The options button is hidden when no CtaHelper is available and the external helper is
        // both available and restricted.
        if (((CtaHelper) ServiceLocator2.getService(6, 33762, this.injector)) == null && ((ExternalActivityHelper) ServiceLocator2.getService(4, 24600, this.injector)).isAvailable() && ((ExternalActivityHelper) ServiceLocator2.getService(4, 24600, this.injector)).isRestricted()) {
            this.tripleDotButton.setVisibility(View.GONE);
        }
        if (this.finishInflateListener != null) {
            // The listener runs between the hide and show steps, after views, sizes and margins
            // are in place.
            this.finishInflateListener.onFinishInflate(this);
        }
        // Same condition checked again: when it does not hold, the button is forced VISIBLE,
        // overriding whatever the listener set; when it holds, the button stays as it was left.
        if (!(((CtaHelper) ServiceLocator2.getService(6, 33762, this.injector)) == null && ((ExternalActivityHelper) ServiceLocator2.getService(4, 24600, this.injector)).isAvailable() && ((ExternalActivityHelper) ServiceLocator2.getService(4, 24600, this.injector)).isRestricted())) {
            this.tripleDotButton.setVisibility(View.VISIBLE);
        }
        // Runs last so the secondary color overrides the primary colors set earlier; the image
        // back arrow takes it as a color filter because it is an ImageView, not a glyph.
        if (((ShareBarConfig) ServiceLocator2.getService(8, 33706, this.injector)).useSecondaryIconColor) {
            if (this.backButtonIcon != null) {
                this.backButtonIcon.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.SECONDARY_ICON));
            }
            if (this.tripleDotButton != null) {
                this.tripleDotButton.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.SECONDARY_ICON));
            }
            if (this.crossButton != null) {
                this.crossButton.setGlyphColor(ColorResolver3.resolve(context, ColorUsage.SECONDARY_ICON));
            }
            if (this.backButton != null) {
                this.backButton.setColorFilter(ColorResolver3.resolve(context, ColorUsage.SECONDARY_ICON));
            }
        }
    }

    @Override
    public View getAnchorView() {
        // The options button is the anchor, so this returns null until setupViews has run.
        return this.tripleDotButton;
    }

    public void setCarouselCtaHelpTip(HelpTipData helpTip) {
        this.carouselCtaHelpTip = helpTip;
        // Forwarded only when a delegate is already set; setOptionsDelegate replays the document
        // info but not this tip, so the delegate has to come first.
        if (this.optionsDelegate != null && helpTip != null) {
            this.optionsDelegate.onTransitionRequested(helpTip);
        }
    }

    public void setFragmentPager(CarouselPagerBridge fragmentPager) {
        // Must precede setupViews when the cross button is shown, because the chevron indicator
        // reads its page count there.
        this.fragmentPager = fragmentPager;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clicks on the bar as a whole are rejected; the close control gets its listener through
        // setOnCloseClickedListener instead.
        throw new UnsupportedOperationException("setOnClickListener not allowed");
    }

    public void setOnCloseClickedListener(ActionCallback listener) {
        this.closeClickListener = listener;
        // Covers calls made after setupViews; before it, setupViews attaches the stored listener
        // when it creates the views.
        if (this.backButton != null) {
            this.backButton.setOnClickListener(listener);
        }
        if (this.crossButton != null) {
            this.crossButton.setOnClickListener(this.closeClickListener);
        }
    }

    public void setOnFinishInflateListener(ShareBarListener listener) {
        this.finishInflateListener = listener;
    }

    public void setOptionsDelegate(PlaybackEventListener pluginsDelegate) {
        this.optionsDelegate = pluginsDelegate;
        // Together with setRichDocumentInfo, this forwards the document info to the delegate
        // whichever of the two is called last.
        if (pluginsDelegate != null && this.richDocumentInfo != null) {
            pluginsDelegate.onStoryUpdated(this.richDocumentInfo);
        }
    }

    public void setRichDocumentInfo(AdEventTracker richDocumentInfo) {
        this.richDocumentInfo = richDocumentInfo;
        // An existing delegate is notified even when the new info is null.
        if (this.optionsDelegate != null) {
            this.optionsDelegate.onStoryUpdated(richDocumentInfo);
        }
    }

    public void setViewPagerOnPageChangeListenerDemuxer(PageChangeDemuxer onPageChangeDemuxer) {
        // Needed before setupViews when the cross button is shown, since the chevron indicator is
        // added to this demuxer there.
        this.onPageChangeDemuxer = onPageChangeDemuxer;
    }
}
