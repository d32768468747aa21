/*
 * Builds the page list once from the form state, then creates, binds and drops page views as the
 * pager asks. instantiateItem picks a contact page or a questions page by the item's type, records
 * it in pages under its position, binds it and restores any pending answers. bindPage later
 * refills a live page from an answer map. destroyItem unsubscribes the page and forgets it.
 */
package app.feed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The lead form's pages in its pager: the question pages (one per branch of the questions, or one
 * for all) and then the contact details page. Each page is bound with the answers gathered so far.
 */
public final class LeadGenFormPagerAdapter extends PagerAdapter {
    public final APAProviderShape0S0000000 providerShape;
    public final StoryActionState formState;
    public final LeadGenFormPendingInputEntry pendingEntry;
    public final ImmutableList<FormSectionHolder> items;
    /** The page the pager shows; null until it has one. */
    public LeadGenPage currentPage;
    /**
     * Holds only live pages. A position has no entry before instantiateItem and after destroyItem,
     * so bindPage can skip pages that are not shown.
     */
    private final SparseArray<LeadGenPage> pages = new SparseArray<>();

    public LeadGenFormPagerAdapter(APAProviderShape0S0000000 providerShape, StoryActionState formState, LeadGenFormPendingInputEntry pendingEntry) {
        this.providerShape = providerShape;
        this.formState = formState;
        this.pendingEntry = pendingEntry;
        // items is built only here, so the count the pager sees stays fixed for this adapter's
        // life.
        this.items = pagesOf(formState);
    }

    private static ImmutableList<FormSectionHolder> pagesOf(StoryActionState formState) {
        ImmutableList.Builder<FormSectionHolder> pages = ImmutableList.builder();
        FormSection section = formState.getFormSection();
        // Without a custom question there are no question pages at all.
        if (section.hasCustomQuestion()) {
            // The question-page holder is made once and kept on the form state, so later adapters
            // over the same state reuse it. usesModel picks the model or the action link as its
            // source.
            if (formState.actorState == null) {
                formState.actorState = formState.usesModel
                        ? new LeadGenContextPageInfoWithNav((GSTModelShape1S0000000) formState.storyModel, formState.getCurrentPage(), section)
                        : new LeadGenContextPageInfoWithNav(formState.storyActionLink, formState.getCurrentPage(), section);
            }
            // There is at least one question page even when no fields are split by page. Fields
            // spread over three pages give three entries, all the same holder.
            int questionPages = Math.max(1, section.getFieldsByPage().size());
            for (int i = 0; i < questionPages; i++) {
                pages.add(formState.actorState);
            }
        }
        // The contact page is added once, after the question pages, as soon as any field is email
        // or phone; break keeps a second one out. With neither, the form has only question pages.
        for (BoundedInfoField field : section.items) {
            if (field.domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL || field.domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                pages.add(formState.getLinkSource());
                break;
            }
        }
        return pages.build();
    }

    public int getPageCount() {
        return this.items.size();
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FormSectionHolder item = this.items.get(position);
        // Only a StoryActionLinkSource item gets the contact view; every other item, including
        // each copy of the question holder, gets a questions view.
        LeadGenPage page = item instanceof StoryActionLinkSource ? new ContactInfoFormView(container.getContext()) : new LeadGenQuestionsView(container.getContext());
        // Recorded before binding, so bindPage can already reach the page.
        this.pages.put(position, page);
        container.addView((View) page);
        bind(page, position);
        // Restoring after bind puts saved answers over what bind set.
        if (this.pendingEntry != null) {
            page.restorePendingInputs(this.pendingEntry);
        }
        return page;
    }

    /** Fills the page at this position (bound when it was made) with the answers gathered so far (it keeps its own when it has none of them). */
    public void bindPage(StoryActionState formState, Map inputValues, int position) {
        LeadGenPage page = this.pages.get(position);
        if (page != null) {
            // The map is copied into a new pending entry for this position, so the page uses its
            // usual restore path and later changes to inputValues don't reach it.
            page.restorePendingInputs(new LeadGenFormPendingInputEntry(null, position, ImmutableMap.copyOf(inputValues)));
        }
    }

    private void bind(LeadGenPage page, int position) {
        FormSectionHolder item = this.items.get(position);
        // A question page's index among the question pages picks its questions when they branch.
        int questionPage = 0;
        // Counts earlier entries that are the very same holder. With question holders at 0 to 2
        // and the contact page at 3, position 2 gives 2 and position 3 gives 0.
        for (int i = 0; i < position; i++) {
            if (this.items.get(i) == item) {
                questionPage++;
            }
        }
        // No question listener is passed to pages bound here.
        page.bind(item, questionPage, StoryActionState.getLinkAdapter(this.formState), this.formState.getActionParams(), null, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Follows the pager's primary item; the cast relies on instantiateItem having returned a
        // LeadGenPage.
        this.currentPage = (LeadGenPage) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((LeadGenPage) object).unsubscribeAll();
        this.pages.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is itself the view added in instantiateItem.
        return view == object;
    }
}
