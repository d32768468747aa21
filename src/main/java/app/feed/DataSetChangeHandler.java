package app.feed;

/** The form's pages changed: the pager redraws them and shows the page the event names (within the pages there are). */
public final class DataSetChangeHandler extends ActionLinkBinderSpecG {
    public final LeadGenFormPagerController controller;

    public DataSetChangeHandler(LeadGenFormPagerController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(Event event) {
        LeadGenFormPagerController pager = this.controller;
        pager.adapter.notifyDataSetChanged();
        pager.currentPage = Math.max(0, Math.min(((IntHolder) event).value, pager.adapter.getPageCount() - 1));
        pager.viewPager.setCurrentItem(pager.currentPage, false);
        pager.adapter.bindPage(pager.formState, pager.inputValues, pager.currentPage);
    }
}
