/*
 * Drives a paged lead-gen form shown in a ViewPager. The constructor registers the page-change and
 * data-set listeners on the event bus, builds the adapter, restores a saved page index and saved
 * answers from a pending entry, and hands the controller to the logger. loadCurrentState validates
 * the page on screen and, when it is valid, commits that page's answers to inputValues.
 * advancePage then moves forward and rebinds the new page with every answer collected so far. The
 * isOn predicates test the type of the adapter item at currentPage, so currentPage must stay
 * within the adapter's items.
 */
package app.feed;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LeadGenFormPagerController {
    public final ActionLinkBinderSpecE pageChangeListener = new PageChangeHandler(this);
    public final Map inputValues = new HashMap<>();
    public final UptimeClock clock;
    public int currentPage;
    public boolean restored;
    public final Map sessionData = new HashMap<>();
    public final ActionLinkBinderSpecG dataSetListener = new DataSetChangeHandler(this);
    public String entryKey;
    public LeadGenFormPagerAdapter adapter;
    public StoryActionState formState;
    public LeadGenEventBus pageSource;
    public LeadGenLogger callbacks;
    public final ViewPager viewPager;

    public LeadGenFormPagerController(APAProviderShape0S0000000 providerShape, UptimeClock clock, LeadGenEventBus pageSource, ViewPager viewPager, StoryActionState formState, LeadGenFormPendingInputEntry pendingEntry, LeadGenLogger callbacks) {
        this.clock = clock;
        this.viewPager = viewPager;
        this.formState = formState;
        this.pageSource = pageSource;
        this.callbacks = callbacks;
        pageSource.register(this.pageChangeListener);
        this.pageSource.register(this.dataSetListener);
        StoryActionState adapterState = this.formState;
        this.adapter = new LeadGenFormPagerAdapter(providerShape, adapterState, pendingEntry);
        // Up to three pages on each side of the current one stay built, so answers typed on nearby
        // pages are kept while the user swipes.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(this.adapter);
        this.currentPage = 0;
        this.entryKey = null;
        this.restored = false;
        // When resuming, the saved index and answers are restored before setCurrentItem below, so
        // the pager opens directly on the saved page.
        if (pendingEntry != null) {
            this.currentPage = pendingEntry.A00;
            this.inputValues.putAll(pendingEntry.A02);
        }
        this.viewPager.setCurrentItem(this.currentPage);
        this.callbacks.attachPager(this);
    }

    /**
     * Answers are keyed by field key, so a later field with the same key overwrites an earlier
     * one. Fields without field data are skipped, and a null list leaves the map untouched.
     */
    public static void populateInputs(LeadGenFormPagerController controller, List fields) {
        if (fields != null) {
            Iterator it = fields.iterator();
            while (it.hasNext()) {
                LeadGenFieldFlattener flatField = (LeadGenFieldFlattener) it.next();
                BoundedInfoField gqlField = flatField.fieldData;
                if (gqlField != null) {
                    controller.inputValues.put(gqlField.fieldKey, flatField.inputValue);
                }
            }
            // Unanswered fields are left out of the answers, which are copied into immutable maps.
            controller.inputValues.values().removeAll(Collections.singleton(null));
        }
    }

    /**
     * Returns NO_PAGE when the adapter has no current page, and otherwise returns the page's own
     * validation result. State is committed only on VALID, so an invalid page changes nothing
     * here.
     */
    public final LeadGenValidationResult loadCurrentState() {
        LeadGenPage page = this.adapter.currentPage;
        if (page == null) {
            return LeadGenValidationResult.NO_PAGE;
        }
        LeadGenValidationResult result = page.validateInputs(this.currentPage);
        if (result == LeadGenValidationResult.VALID) {
            populateInputs(this, page.getUserDataList());
            // Optional fields go into sessionData only from action-link-info and action pages.
            if (isOnActionLinkInfoPage() || isOnActionPage()) {
                this.sessionData.putAll(page.getOptionalFieldMap());
            }
            if (page instanceof LeadGenQuestionsView) {
                LeadGenQuestionsView questionsPage = (LeadGenQuestionsView) page;
                // These two values are the only writes to restored and entryKey after
                // construction, and isCurrentItemDisqualify reads entryKey.
                this.restored = questionsPage.hasQualifyingQuestion;
                this.entryKey = questionsPage.screenKey;
            }
        }
        return result;
    }

    public final void advancePage() {
        // On the last page this is a no-op. For example, with four pages, index 3 stays at 3.
        if (this.currentPage < this.adapter.getPageCount() - 1) {
            this.currentPage++;
            this.viewPager.setCurrentItem(this.currentPage, true);
            // The new page is bound after the index moves, so it sees the answers gathered on
            // every earlier page.
            this.adapter.bindPage(this.formState, this.inputValues, this.currentPage);
        }
    }

    public final boolean isOnContextPage() {
        return this.adapter.items.get(this.currentPage) instanceof LeadGenContextPageInfoWithNav;
    }

    public final boolean isOnActionLinkInfoPage() {
        return this.adapter.items.get(this.currentPage) instanceof StoryActionLinkInfo;
    }

    public final boolean isLastPage() {
        return this.currentPage == this.adapter.getPageCount() - 1;
    }

    public final boolean isOnActionLinkSourcePage() {
        return this.adapter.items.get(this.currentPage) instanceof StoryActionLinkSource;
    }

    public final boolean isOnActionPage() {
        return this.adapter.items.get(this.currentPage) instanceof LeadGenActionPage;
    }

    /** Whether the current page's answers end the form: they lead to one of its disqualify screens. */
    public final boolean isCurrentItemDisqualify() {
        // entryKey is non-null only after a valid questions page has been loaded through
        // loadCurrentState.
        return this.entryKey != null && this.formState.getFormSection().disqualifyScreen != null;
    }

    public final boolean isOnSurveyPage() {
        return this.adapter.items.get(this.currentPage) instanceof LeadGenSurveyPage;
    }
}
