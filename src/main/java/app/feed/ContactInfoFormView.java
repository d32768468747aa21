/*
 * Shows a lead-gen page with prefilled phone and email cards, counts which are still unanswered,
 * and scrolls to the first of them. bind reads the form section from the holder, finds the child
 * views and shows a card for the first PHONE and the first EMAIL item in the section. A card
 * counts as unanswered while its getInfoFieldUserData returns null. Each card's listener calls
 * back into scrollToFirstInvalidField and updateUnansweredQuestionPill. hasPhoneField and
 * hasEmailField also cache the matched field for later methods. bind must run first, since it
 * assigns formData, scrollView and the pill.
 */
package app.feed;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenContactInfoContextCardView;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenPrefilledEmailView;
import com.facebook.leadgen.view.LeadGenPrefilledPhoneNumberView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class ContactInfoFormView extends CustomFrameLayout implements LeadGenPage {
    /**
     * Set in bind by casting the holder; its navigator supplies the items that decide which cards
     * are shown.
     */
    public StoryActionLinkSource formData;
    public ActionLinkEvent actionLinkEvent;
    public FbTextView unansweredQuestionPill;
    /**
     * Stays null unless bind found an EMAIL item, and the null checks below use that to mean the
     * card is not shown.
     */
    public LeadGenPrefilledEmailView emailView;
    public LeadGenPrefilledPhoneNumberView phoneNumberView;
    public LinearLayout contentContainer;
    public LeadGenScrollView scrollView;
    /**
     * Created in the constructor and used for every service lookup in bind, the pill update and
     * both field listeners.
     */
    public ScopedProvider2 injectionContext;
    public LeadGenContactInfoContextCardView contextCardView;
    /**
     * Written by hasPhoneField on a match and never cleared, so it keeps the last match found.
     */
    public BoundedInfoField phoneField;
    public BoundedInfoField emailField;
    
    /**
     * Sets up the header background only when the form config has no header image; i comes from
     * bind's last argument.
     */
    private void setupHeaderView(int i){
     ActionLinkBase actionLinkNode = this.formData.actionLinkBase;
     LeadGenHeaderBackgroundView background = (LeadGenHeaderBackgroundView)
        ViewFinder.find(this, R.id.header_background);
     ActionLinkEvent headerData = this.actionLinkEvent;
     if (!headerData.formConfig.hasHeaderImage()) {
         background.setBlurForImageNewDesign(i);
         background.setUpView(actionLinkNode, headerData);
     }
    }
    
    /**
     * With nothing unanswered, this scrolls fully down. A null view matches neither instanceof
     * check, so no second scroll follows.
     */
    public static void scrollToFirstInvalidField(ContactInfoFormView contactInfoFormView){
     View aView = contactInfoFormView.getFirstInvalidChildView();
     if(aView == null){
         contactInfoFormView.scrollView.fullScroll(View.FOCUS_DOWN);
     }
     // The phone card is tested before the email card, the same order getFirstInvalidChildView
     // uses.
     if((aView instanceof LeadGenPrefilledPhoneNumberView)){
         contactInfoFormView.scrollToChild(contactInfoFormView.scrollView, contactInfoFormView.phoneNumberView);
     }else if((aView instanceof LeadGenPrefilledEmailView)){
         contactInfoFormView.scrollToChild(contactInfoFormView.scrollView, contactInfoFormView.emailView);
     }
    }

/**
 * Sums getTop of the view and each ancestor up to the scroll view, then subtracts the header
 * height so the child lands below the header. Example: a card at top 40 in a container at top 300
 * inside the scroll view gives y = 340; with a 56 px header it scrolls to 284. The view must sit
 * inside the scroll view, because the walk up has no other stop.
 */
private void scrollToChild(LeadGenScrollView leadGenScrollView, View view) {
    Point point = new Point();
    ViewGroup viewGroup = (ViewGroup) view.getParent();
    point.y += view.getTop();
    // A view that is a direct child of the scroll view needs only its own top; deeper views add
    // one level here and the rest in accumulateOffset.
    if (!viewGroup.equals(leadGenScrollView)) {
        ViewGroup viewGroup2 = (ViewGroup) viewGroup.getParent();
        point.y += viewGroup.getTop();
        if (!viewGroup2.equals(leadGenScrollView)) {
            accumulateOffset(leadGenScrollView, viewGroup2.getParent(), viewGroup2, point);
        }
    }
    leadGenScrollView.smoothScrollTo(0, point.y - ((int) getResources().getDimension(R.dimen.leadgen_scrollable_header_height)));
}

// Adds the top offsets of the view and its ancestors until the scroll view is reached.
private void accumulateOffset(ViewGroup scrollContainer, ViewParent parent, View view, Point point) {
    ViewGroup viewGroup = (ViewGroup) parent;
    point.y += view.getTop();
    // Stops after adding the top of the child directly under the container, since the container's
    // own top is not part of the scroll offset.
    if (viewGroup.equals(scrollContainer)) {
        return;
    }
    accumulateOffset(scrollContainer, viewGroup.getParent(), viewGroup, point);
}

@Override
public LeadGenScrollView getContentScrollView() {
    return this.scrollView;
}
    
/**
 * Returns true on the first EMAIL item and caches it in emailField. It returns false when
 * navigator is null or no item matches, leaving emailField unchanged. Every item is cast to
 * BoundedInfoField.
 */
private boolean hasEmailField(StoryActionLinkSource storyActionLinkSource){
     FormSection formSection = storyActionLinkSource.navigator;
     if (formSection != null) {
         Iterator iterator = formSection.items.iterator();
         while (iterator.hasNext()) {
             BoundedInfoField boundedInfoField = (BoundedInfoField) iterator.next();
             if (boundedInfoField.domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                 this.emailField = boundedInfoField;
                 return true;
             }
         }
     }
     return false;
}

/**
 * Side effect: stores the first PHONE field in phoneField. bind and restorePendingInputs rely on this
 * cached field.
 */
private boolean hasPhoneField(StoryActionLinkSource storyActionLinkSource) {
    FormSection formSection = storyActionLinkSource.navigator;
    if (formSection != null) {
        Iterator iterator = formSection.items.iterator();
        while (iterator.hasNext()) {
            BoundedInfoField boundedInfoField = (BoundedInfoField) iterator.next();
            if (boundedInfoField.domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                this.phoneField = boundedInfoField;
                return true;
            }
        }
    }
    return false;
}
    
/**
 * A card is invalid only when it is shown, the section has its field and it has no user data.
 * Phone wins over email, and null means both are answered or neither is shown.
 */
private View getFirstInvalidChildView() {
    if (this.phoneNumberView != null) {
        LeadGenFieldFlattener infoFieldUserData = this.phoneNumberView.getInfoFieldUserData();
        if (hasPhoneField(this.formData) && infoFieldUserData == null) {
            return this.phoneNumberView;
        }
    }
    if (this.emailView != null) {
        LeadGenFieldFlattener infoFieldUserData = this.emailView.getInfoFieldUserData();
        if (hasEmailField(this.formData) && infoFieldUserData == null) {
            return this.emailView;
        }
    }
    return null;
}
    
public ContactInfoFormView(Context context) {
        super(context);
        // The number passed to ScopedProvider2 is kept as given; child views are looked up later
        // in bind, not here.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        ScopedProvider2 scopedProvider2 = new ScopedProvider2(3, serviceLocator);
        this.injectionContext = scopedProvider2;
        setContentView(R.layout.lead_gen_contact_info_layout);
    }
@Override
    public final void bind(FormSectionHolder formSectionHolder, int i, ActionLinkEvent actionLinkEvent, FormActionParams formActionParams, LeadGenQuestionListener context, int i2) {
        this.actionLinkEvent = actionLinkEvent;
        this.formData = (StoryActionLinkSource) formSectionHolder;
        this.scrollView = (LeadGenScrollView) ViewFinder.find(this, R.id.context_scroll);
        this.contentContainer = (LinearLayout) ViewFinder.find(this, R.id.content_container);
        // Pushes the content down by one fifth of the width given by the view util.
        this.contentContainer.setPadding(0, ((LeadGenViewUtil) ServiceLocator2.get(2, 33257, this.injectionContext)).getOneFifthWidth(), 0, 0);
        // Runs after formData and the event are stored, because the header reads both.
        setupHeaderView(i2);
        this.contextCardView = (LeadGenContactInfoContextCardView) ViewFinder.find(this, R.id.context_card);
        this.contextCardView.setUpView(this.formData);
        if (hasPhoneField(this.formData)) {
            this.phoneNumberView = (LeadGenPrefilledPhoneNumberView) ViewFinder.find(this, R.id.prefilled_phone_number_card);
            BoundedInfoField field = this.phoneField;
            String indicator = null;
            if (hasPhoneField(this.formData)) {
                // Phone is always question 1: phone alone gives a count of 1 and formats (1, 1),
                // while phone plus email gives 2 and formats (1, 2).
                int questionCount = 0;
                if (hasPhoneField(this.formData)) {
                    questionCount = 1;
                }
                if (hasEmailField(this.formData)) {
                    questionCount++;
                }
                // The phone field comes first when both fields are shown.
                if (questionCount == 1) {
                    indicator = getContext().getString(R.string.leadgen_question_number_indicator, questionCount, questionCount);
                } else if (questionCount == 2) {
                    indicator = getContext().getString(R.string.leadgen_question_number_indicator, 1, questionCount);
                }
            }
            this.phoneNumberView.setUpView(this.formData, field, indicator);
            this.phoneNumberView.setVisibility(View.VISIBLE);
            this.phoneNumberView.phoneDataChangeListener = new PhoneFieldListener(this);
        }
        if (hasEmailField(this.formData)) {
            this.emailView = (LeadGenPrefilledEmailView) ViewFinder.find(this, R.id.prefilled_email_card);
            BoundedInfoField field = this.emailField;
            String indicator = null;
            if (hasEmailField(this.formData)) {
                // Email follows phone, so the count is both its position and the total: email
                // alone formats (1, 1), and with phone it formats (2, 2).
                int questionCount = 0;
                if (hasPhoneField(this.formData)) {
                    questionCount = 1;
                }
                if (hasEmailField(this.formData)) {
                    questionCount++;
                }
                if (questionCount == 1 || questionCount == 2) {
                    indicator = getContext().getString(R.string.leadgen_question_number_indicator, questionCount, questionCount);
                }
            }
            this.emailView.setUpView(this.formData, field, indicator);
            this.emailView.setVisibility(View.VISIBLE);
            this.emailView.emailDataChangeListener = new EmailFieldListener(this);
        }
        // Found last because the update below reads both cards and sets this pill's text.
        this.unansweredQuestionPill = (FbTextView) ViewFinder.find(this, R.id.unanswered_question_number_pill);

        this.unansweredQuestionPill.setOnClickListener(new UnansweredPillClickListener(this));
        updateUnansweredQuestionPill(this);
    }

@Override
    public final void unsubscribeAll() {
    }

@Override
    public final ImmutableMap getOptionalFieldMap() {
        return null;
    }

/**
 * Any unanswered field posts a page state of false and updates the pill text. When all are answered
 * it posts true, hides the pill and scrolls to the bottom.
 */
public static void updateUnansweredQuestionPill(ContactInfoFormView contactInfoFormView){
    int theFields = contactInfoFormView.getUnansweredQuestionNumber();
    if (theFields != 0) {
        ((LeadGenEventBus) ServiceLocator2.get(0, 33339, contactInfoFormView.injectionContext)).post(new FooterVisibilityEvent(false));
        // The count picks the plural form and is also the format argument, so 2 unanswered fields
        // picks the plural text with 2 filled in.
        contactInfoFormView.unansweredQuestionPill.setText(contactInfoFormView.getContext().getResources().getQuantityString(R.plurals.leadgen_unanswered_question_number_text, theFields, new Object[]{Integer.valueOf(theFields)}));
        return;
    }
    ((LeadGenEventBus) ServiceLocator2.get(0, 33339, contactInfoFormView.injectionContext)).post(new FooterVisibilityEvent(true));
    contactInfoFormView.unansweredQuestionPill.setVisibility(View.GONE);
    // new Handler() uses the calling thread's Looper, so this must be called on a looper thread
    // such as the main thread.
    new Handler().postDelayed(new ScrollToBottomRunnable(contactInfoFormView), 200);
}

/**
 * Gives 0 to 2 using the same tests as getFirstInvalidChildView. Example: phone answered and email
 * blank gives 1.
 */
public int getUnansweredQuestionNumber() {
        int i = 0;
        if (this.phoneNumberView != null) {
            LeadGenFieldFlattener infoFieldUserData = this.phoneNumberView.getInfoFieldUserData();
            if (hasPhoneField(this.formData) && infoFieldUserData == null) {
                i = 1;
            }
        }
        if (this.emailView != null) {
            LeadGenFieldFlattener infoFieldUserData = this.emailView.getInfoFieldUserData();
            if (hasEmailField(this.formData) && infoFieldUserData == null) {
                i++;
            }
        }
        return i;
    }

@Override
    public final ImmutableList getUserDataList() {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (!(this.phoneNumberView == null || this.phoneNumberView.getInfoFieldUserData() == null)) {
            builder.add(this.phoneNumberView.getInfoFieldUserData());
        }
        if (!(this.emailView == null || this.emailView.getInfoFieldUserData() == null)) {
            builder.add(this.emailView.getInfoFieldUserData());
        }
        return builder.build();
    }

@Override
    public final void restorePendingInputs(LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        if (leadGenFormPendingInputEntry != null) {
            if (!(this.phoneField == null || this.phoneNumberView == null)) {
                this.phoneNumberView.setInputValue(leadGenFormPendingInputEntry.getValue(this.phoneField.fieldKey));
            }
            if (!(this.emailField == null || this.emailView == null)) {
                this.emailView.setInputValue(leadGenFormPendingInputEntry.getValue(this.emailField.fieldKey));
            }
        }
    }

@Override
    public final String getScrollStateKey(int i) {
        if (this.scrollView.atBottom) {
            return "HAS_SCROLLED_TO_BOTTOM";
        }
        return "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

@Override
    public final LeadGenValidationResult validateInputs(int i) {
        return LeadGenValidationResult.VALID;
    }

}
