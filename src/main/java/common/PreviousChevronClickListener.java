/*
 * On click, asks the indicator to go to the page before currentPage, labelled "chevron_previous".
 */
package common;

import android.view.View;

import com.facebook.instantarticles.view.ChevronCarouselPageIndicator;

/** The previous chevron opens the page before the current one. */
public final class PreviousChevronClickListener implements View.OnClickListener {
    public final ChevronCarouselPageIndicator indicator;

    public PreviousChevronClickListener(ChevronCarouselPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        // The index is not bounded here; from page 0 it becomes -1, and onChevronClicked receives
        // it as is.
        ChevronCarouselPageIndicator.onChevronClicked(indicator, indicator.currentPage - 1, "chevron_previous");
    }
}
