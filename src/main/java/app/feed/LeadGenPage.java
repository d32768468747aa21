package app.feed;

import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** One page of a lead form in its pager: it binds its part of the form, checks and hands on its answers. */
public interface LeadGenPage {
    void bind(FormSectionHolder pageData, int position, ActionLinkEvent leadGenContext, FormActionParams formActionParams, LeadGenQuestionListener questionListener, int pageIndex);

    void unsubscribeAll();

    /** The page's answers (LeadGenFieldFlattener each). */
    ImmutableList getUserDataList();

    ImmutableMap getOptionalFieldMap();

    String getScrollStateKey(int page);

    LeadGenValidationResult validateInputs(int page);

    void restorePendingInputs(LeadGenFormPendingInputEntry entry);

    LeadGenScrollView getContentScrollView();
}
