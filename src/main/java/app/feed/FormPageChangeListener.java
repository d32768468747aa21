package app.feed;

import androidx.viewpager.widget.ViewPager;

/**
 * The lead form's pager moved to another page: the footer, the floating next button and the action
 * button follow the new page, and its impression is logged.
 */
public final class FormPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final LeadGenUserInputFormFragment fragment;

    public FormPageChangeListener(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        LeadGenUserInputFormFragment.updateFooterPadding(this.fragment);
        LeadGenUserInputFormFragment.updateFooterVisibility(this.fragment);
        this.fragment.actionButtons.updateSubmitButtons();
        LeadGenUserInputFormFragment.logFormImpression(this.fragment);
    }
}
