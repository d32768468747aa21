/*
 * On click, asks the indicator to go to the page after currentPage, labelled "chevron_next".
 */
package common;

import android.view.View;

import com.facebook.instantarticles.view.ChevronCarouselPageIndicator;

/** The next chevron opens the page after the current one. */
public final class NextChevronClickListener implements View.OnClickListener {
    public final ChevronCarouselPageIndicator indicator;

    public NextChevronClickListener(ChevronCarouselPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        // The index is not bounded here; from the last page it is one past the end, and
        // onChevronClicked receives it as is.
        ChevronCarouselPageIndicator.onChevronClicked(indicator, indicator.currentPage + 1, "chevron_next");
    }
}
