/*
 * Gives a scroll host the scroll view of the form's current page, reached through
 * host.fragment.pagerController.pageHolder.currentPage. getScrollView returns null when no page is
 * current. hasMore is true only while that page is a LeadGenFormView or a LeadGenQuestionsView.
 */
package app.feed;

import com.facebook.widget.LithoAwareScrollView;

public final class LeadGenScrollDelegate implements ScrollViewHost {
    public final LeadGenFormHost host;

    public LeadGenScrollDelegate(LeadGenFormHost leadGenModule) {
        this.host = leadGenModule;
    }

    @Override
    public final LithoAwareScrollView getScrollView() {
        LeadGenPage page = this.host.fragment.pagerController.pageHolder.currentPage;
        if (page != null) {
            return page.getContentScrollView();
        }
        return null;
    }

    @Override
    public final boolean hasMore() {
        LeadGenPage page = this.host.fragment.pagerController.pageHolder.currentPage;
        if ((page instanceof LeadGenFormView) || (page instanceof LeadGenQuestionsView)) {
            return true;
        }
        return false;
    }
}
