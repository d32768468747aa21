package app.feed;

/** The form's header asks for the page before: the pager keeps the shown page's answers and steps back one page. */
public final class PageChangeHandler extends ActionLinkBinderSpecE {
    public final LeadGenFormPagerController controller;

    public PageChangeHandler(LeadGenFormPagerController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(Event event) {
        LeadGenFormPagerController pager = this.controller;
        if (pager.currentPage <= 0) {
            return;
        }
        LeadGenPage page = pager.adapter.currentPage;
        if (page != null) {
            LeadGenFormPagerController.populateInputs(pager, page.getUserDataList());
        }
        pager.currentPage--;
        pager.viewPager.setCurrentItem(pager.currentPage, true);
        pager.adapter.bindPage(pager.formState, pager.inputValues, pager.currentPage);
    }
}
