/*
 * Draws previous and next chevrons over a carousel of article fragments and recolors each one by
 * whether a page exists in its direction. As a ViewPager listener, onPageSelected records the
 * current page, and onPageScrolled resets it from the pager's page count and then recolors both
 * chevrons. onChevronClicked tags the target fragment's arguments with the referrer, the open
 * action, a source article id and session chaining data, then selects that page. setFragmentPager
 * must be called before scroll callbacks arrive, because onPageScrolled and updateChevronColors
 * read the pager directly.
 */
package com.facebook.instantarticles.view;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.ChevronClickHandler;
import app.feed.ColorResolver;
import app.feed.PagerSource;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

public class ChevronCarouselPageIndicator extends FbRelativeLayout implements ViewPager.OnPageChangeListener {
    public int chevronMarginBottom;
    public int chevronMarginStart;
    public int chevronMarginTop;
    /**
     * Shared with updateChevronColors, which probes the pages one before and one after this index.
     */
    public int currentPage;
    public PagerSource fragmentPager;
    public ScopedProvider2 injector;
    public int lastPosition;
    public GlyphView nextChevron;
    public float pageOffset;
    public GlyphView previousChevron;
    /** The height the indicator is measured at inside a share bar; the chevron sizes recorded from that measure. */
    public int barHeight;
    public int arrowIconWidth;
    public int chevronWidth;
    public float aspectRatio;

    // Greys out a chevron when there is no page in its direction.
    public static void updateChevronColors(ChevronCarouselPageIndicator indicator) {
        // A chevron that has not been assigned is skipped.
        if (indicator.nextChevron != null) {
            GlyphView glyphView;
            Context context;
            int i;
            // If getPage returns null for currentPage + 1, the next chevron takes the
            // facecast_gaming_dark_primary_text color. Otherwise it is black.
            if (indicator.fragmentPager.getPage(indicator.currentPage + 1) == null) {
                glyphView = indicator.nextChevron;
                context = indicator.getContext();
                i = R.color.facecast_gaming_dark_primary_text;
            } else {
                glyphView = indicator.nextChevron;
                context = indicator.getContext();
                i = R.color.black;
            }
            glyphView.setGlyphColor(ColorResolver.getColor(context, i));
        }
        if (indicator.previousChevron != null) {
            GlyphView glyphView2;
            Context context2;
            int i2;
            // The same rule for the previous chevron, probing currentPage - 1.
            if (indicator.fragmentPager.getPage(indicator.currentPage - 1) == null) {
                glyphView2 = indicator.previousChevron;
                context2 = indicator.getContext();
                i2 = R.color.facecast_gaming_dark_primary_text;
            } else {
                glyphView2 = indicator.previousChevron;
                context2 = indicator.getContext();
                i2 = R.color.black;
            }
            glyphView2.setGlyphColor(ColorResolver.getColor(context2, i2));
        }
    }

    /**
     * Tags arguments through the handler's own pager but selects through the indicator's pager. If
     * the handler has no pager, nothing is tagged and the page still changes.
     */
    public static void onChevronClicked(ChevronCarouselPageIndicator indicator, int nextPosition, String source) {
        PagerSource pager = indicator.fragmentPager;
        // With no pager on the indicator, nothing is tagged or selected.
        if (pager == null) {
            return;
        }
        ChevronClickHandler handler = (ChevronClickHandler) ServiceLocator2.getService(4, 33708, indicator.injector);
        // Used below as an index. The fragment at position getPageCount() supplies the source
        // article id.
        int lastPageNumber = pager.getPageCount();
        if (handler.pager != null) {
            Fragment nextPage = handler.pager.getPage(nextPosition);
            BaseBundle clickedArguments = nextPage != null ? nextPage.getArguments() : null;
            // Tagging needs both a fragment at nextPosition and an arguments bundle on it.
            // Otherwise only the selection happens.
            if (clickedArguments != null) {
                clickedArguments.putString("extra_instant_articles_referrer", source);
                clickedArguments.putString("open_action", "clicked");
                BaseBundle lastArguments = null;
                Fragment lastPage = handler.pager.getPage(lastPageNumber);
                if (lastPage != null) {
                    lastArguments = lastPage.getArguments();
                }
                if (lastArguments != null) {
                    // Copies that fragment's extra_instant_articles_id as the source article id.
                    // This is skipped when it has no arguments.
                    clickedArguments.putString("athens_source_article_id", lastArguments.getString("extra_instant_articles_id"));
                }
                Context context = handler.context;
                if (context != null) {
                    // The session id and the depth come from the same RichDocumentSessionTracker
                    // service, and both are keyed by the handler's context.
                    clickedArguments.putString("click_source_document_chaining_id", ((RichDocumentSessionTracker) ServiceLocator2.getService(0, 33628, handler.provider)).getSessionId(context));
                    int position = ((RichDocumentSessionTracker) ServiceLocator2.getService(0, 33628, handler.provider)).getPosition(handler.context);
                    // A position of -1 leaves the depth key unset.
                    if (position != -1) {
                        clickedArguments.putInt("click_source_document_depth", position);
                    }
                }
            }
        }
        // Runs after tagging, so the click arguments are already in the fragment's bundle when its
        // page is selected.
        indicator.fragmentPager.setPageSelected(nextPosition, true);
    }

    public ChevronCarouselPageIndicator(Context context) {
        super(context);
        initView();
    }

    public ChevronCarouselPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChevronCarouselPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // This scoped provider is what onChevronClicked uses to look up the ChevronClickHandler.
        this.injector = new ScopedProvider2(5, ServiceLocator2.get(context));
        LayoutInflater.from(context).inflate(R.layout.ia_page_indicator_chevron, this);
        setClickable(true);
        Resources resources = getResources();
        this.chevronMarginTop = resources.getDimensionPixelSize(R.dimen.change_pin_margin_top);
        this.chevronMarginStart = resources.getDimensionPixelSize(R.dimen.fbpay_bubble_start_margin);
        // Stored in barHeight, the field documented above.
        this.barHeight = resources.getDimensionPixelSize(R.dimen.richdocument_ham_share_bar_height);
    }

    @Override
    public final void onPageSelected(int position) {
        // Holds the selected index until the next onPageScrolled replaces it.
        this.currentPage = position;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stores the page count rather than the position argument, then recolors from that value.
        this.currentPage = this.fragmentPager.getPageCount();
        updateChevronColors(this);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public PagerSource getFragmentPager() {
        return this.fragmentPager;
    }

    public void setFragmentPager(PagerSource fragmentPager2) {
        this.fragmentPager = fragmentPager2;
    }
}
