/*
 * Renders a lead-gen form page that shows a custom disclaimer with link spans, optional and
 * required consent checkboxes, a review of personal info, and a standard privacy policy drawn
 * either as a LithoView or as a spanned TextView. Dependencies come from the service locator in
 * the constructor. bind inflates the layout, finds child views, builds spans and registers
 * listeners, and unbind removes those listeners and the scroll tracking, so bind must run before
 * unbind. The checkbox lists filled during bind feed getInputValues and validateCheckboxes. The
 * actionLinkEvent flag, set by logPolicyCompletelySeen and reset in bind, feeds getScrollState.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenPageProfileHeaderView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CustomDisclaimerView extends CustomFrameLayout implements LeadGenPage, CustomDisclaimerPageContract {
   /**
    * Player-params object keyed by the action link id; bind assigns it only when the event carries
    * an action link base, and otherwise it keeps its earlier value.
    */
   public LogContext3 submitEventHolder;
   /**
    * Subset of checkboxInputs whose entity has isEnabled set; validateCheckboxes checks only
    * these.
    */
   public List requiredCheckboxInputs;
   public ReadMorePill readMorePill;
   public LeadGenLogger analyticsLogger;
   public ScopedProvider2 injector;
   /**
    * One listener instance is created with the view, so the same object is registered in bind and
    * unregistered in unbind.
    */
   public final FormChangeListener checkboxChangeListener = new CustomDisclaimerFormListener(this);
   public ScrollTracker scrollTracker;
   public TextView standardPrivacyPolicyTextView;
   public List checkboxInputs;
   public LeadGenEventBus eventBus;
   /**
    * Answers keyed by info field key, read by populateReviewQuestions; while this is null the
    * review list stays empty.
    */
   public ImmutableMap answersByKey;
   public LinearLayout reviewPersonalInfoLayout;
   public ActionLinkEvent actionLinkEvent;
   public LithoView standardPrivacyPolicyLithoView;
   public JsonNodeProvider sessionHelper;
   public LeadGenScrollView contentScrollView;
   /**
    * Set in setupStandardPrivacyPolicyView; tells unbind which policy view the scroll tracker
    * holds.
    */
   public boolean usesLithoPrivacyPolicy;
   public APAProviderShape0S0000000 spanFactory;
   public APAProviderShape0S0000000 apaProviderShape;
   public StoryActionLinkInfo formParams;
   public ReviewScreenInfo userInfo;
   public View readMorePillView;

   public CustomDisclaimerView(Context context) {
      super(context);
      InjectorContext locator;
      this.injector = new ScopedProvider2(1, locator = ServiceLocator2.get(this.getContext()));
      this.eventBus = LeadGenEventBus.get(locator);
      this.analyticsLogger = LeadGenLogger.get(locator);
      this.apaProviderShape = new APAProviderShape0S0000000(locator, 536);
      this.spanFactory = PlayerParamsFactory.get(locator);
      this.sessionHelper = JsonNodeProvider.get(locator);
   }

   /**
    * Rebuilds the review list: for each info field that is not hidden and has a key, it inflates a
    * row, hides the question label (8 is View.GONE) and shows the answer looked up by that key.
    * Hidden or keyless fields add no row, and no rows are added when answersByKey or the info
    * fields are null.
    */
   public static void populateReviewQuestions(CustomDisclaimerView disclaimerView) {
      // Clearing first keeps repeated calls from stacking duplicate rows.
      disclaimerView.reviewPersonalInfoLayout.removeAllViews();
      if (disclaimerView.answersByKey != null && disclaimerView.formParams.infoSection.infoFields != null) {
         Iterator iterator = disclaimerView.formParams.infoSection.infoFields.iterator();

         while(iterator.hasNext()) {
            BoundedInfoField field = (BoundedInfoField)iterator.next();
            View questionView = LayoutInflater.from(disclaimerView.getContext()).inflate(R.layout.review_question_view, null);
            FbTextView questionText = (FbTextView)questionView.findViewById(R.id.question);
            FbTextView answerText = (FbTextView)questionView.findViewById(R.id.answer);
            if (!field.isHidden) {
               questionText.setVisibility(8);
               if (field.key != null) {
                  answerText.setText((CharSequence)disclaimerView.answersByKey.get(field.key));
                  disclaimerView.reviewPersonalInfoLayout.addView(questionView);
               }
            }
         }

      }
   }

   /**
    * Undoes the listener setup at the end of bind and the tracking done in
    * setupStandardPrivacyPolicyView; bind must have run first, because scrollTracker is only
    * assigned there.
    */
   @Override
   public final void unbind() {
      if (this.readMorePill != null) {
         ReadMorePill pill = this.readMorePill;
         pill.pillView.setOnClickListener(null);
         pill.scrollObserver.removeListener(pill.scrollListener);
      }

      this.eventBus.unregister(this.checkboxChangeListener);
      // Untracks the view that setupStandardPrivacyPolicyView tracked, picked by the same flag.
      if (this.usesLithoPrivacyPolicy) {
         this.scrollTracker.untrack(this.standardPrivacyPolicyLithoView);
      } else {
         this.scrollTracker.untrack(this.standardPrivacyPolicyTextView);
      }

   }

   /**
    * Maps each checkbox's fieldKey to its current input value; a repeated key keeps the later
    * checkbox's value, and Guava's ImmutableMap.copyOf rejects null keys and null values.
    */
   @Override
   public final ImmutableMap getInputValues() {
      HashMap values = new HashMap();
      Iterator iterator = this.checkboxInputs.iterator();

      while(iterator.hasNext()) {
         LeadGenCustomDisclaimerCheckboxView checkbox = (LeadGenCustomDisclaimerCheckboxView)iterator.next();
         values.put(checkbox.fieldKey, checkbox.getInputValue());
      }

      return ImmutableMap.copyOf(values);
   }

   @Override
   public final ImmutableList getFooterItems() {
      return null;
   }

   /**
    * The index is ignored; the page counts as scrolled to the bottom only when the scroll view
    * reports atBottom and the policy has been logged as completely seen since the last bind.
    */
   @Override
   public final String getScrollState(int index) {
      return this.contentScrollView.atBottom && this.actionLinkEvent.policyCompletelySeen ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
   }

   /**
    * Sets the flag that getScrollState requires and logs one analytics event for it.
    */
   @Override
   public final void logPolicyCompletelySeen() {
      this.actionLinkEvent.policyCompletelySeen = true;
      this.analyticsLogger.logEvent("privacy_policy_completely_seen", LeadGenEventParams.create("legal_content", "navigate_form", "focus_check", "legal_content", null, null, null));
   }

   /**
    * Copies the pending entry's inputs into an immutable map and posts it on the event bus; a null
    * entry posts nothing.
    */
   @Override
   public final void updateFromPendingInput(LeadGenFormPendingInputEntry entry) {
      if (entry != null) {
         HashMap inputs = new HashMap();
         inputs.putAll(entry.inputs);
         ImmutableMap inputsCopy = ImmutableMap.copyOf(inputs);
         this.eventBus.post(new MapHolder(inputsCopy));
      }
   }

   /**
    * Order matters here: setContentView must run before any ViewFinder lookup, and the scroll
    * tracker must exist before setupStandardPrivacyPolicyView tracks a view. The listeners
    * registered at the end are the ones that unbind removes.
    */
   @Override
   public final void bind(FormSectionHolder section, int position, ActionLinkEvent event, FormActionParams actionParams, ReviewScreenInfo reviewInfo, int pageCount) {
      this.formParams = (StoryActionLinkInfo)section;
      this.actionLinkEvent = event;
      this.userInfo = reviewInfo;
      this.setContentView(R.layout.lead_gen_custom_disclaimer_layout);
      // Both checkbox lists are recreated on every bind, so rebinding does not carry over
      // checkboxes from a previous form.
      this.checkboxInputs = new ArrayList();
      this.contentScrollView = (LeadGenScrollView)ViewFinder.find(this, R.id.custom_disclaimer_content_scroll_view);
      this.scrollTracker = new ScrollTracker(this, this.contentScrollView);
      this.reviewPersonalInfoLayout = (LinearLayout)ViewFinder.find(this, R.id.review_personal_info);
      this.readMorePillView = ((ViewStub)ViewFinder.find(this, R.id.read_more_pill)).inflate();
      Context context = this.getContext();
      this.readMorePill = new ReadMorePill(context, this.readMorePillView, this.contentScrollView);
      this.requiredCheckboxInputs = new ArrayList();
      this.standardPrivacyPolicyTextView = (TextView)ViewFinder.find(this, R.id.standard_privacy_policy_android_native_view);
      this.standardPrivacyPolicyLithoView = (LithoView)ViewFinder.find(this, R.id.standard_privacy_policy_nt_view);
      LinearLayout checkboxesLayout = (LinearLayout)ViewFinder.find(this, R.id.custom_disclaimer_content_checkboxes_layout);
      TextView contentView = (TextView)ViewFinder.find(this, R.id.custom_disclaimer_content);
      TextView titleView = (TextView)ViewFinder.find(this, R.id.custom_disclaimer_title);
      StoryActionLinkInfo info = this.formParams;
      ImmutableList bodies = info.entities;
      SpannableString content;

      // Only the first entity body is used; with no bodies, content stays null, which later hides
      // the disclaimer text and the checkbox layout and switches the title to the standard policy
      // title.
      if (bodies != null && !bodies.isEmpty()) {
         content = new SpannableString(((TextEntities)bodies.get(0)).text);
         ImmutableList ranges = ((TextEntities)bodies.get(0)).entities;
         if (ranges != null) {
            // Each range becomes a link span, clamped to the text bounds.
            for(int index = 0; index < ranges.size(); ++index) {
               ImageInfo2 range = (ImageInfo2)ranges.get(index);
               NtPrivacyLinkSpan linkSpan = new NtPrivacyLinkSpan(info, range.url);
               // A range starts at height and covers width characters; for example, with 50
               // characters of text, height 40 and width 20 give end 60, which is clamped to 50,
               // so the link covers 40 to 50.
               int end = range.height + range.width;
               if (end > content.length()) {
                  end = content.length();
               }

               int start = range.height;
               if (start < 0) {
                  start = 0;
               }

               // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of the link
               // joins the link span.
               content.setSpan(linkSpan, start, end, 17);
               // This colour span covers the whole text and is set inside the loop, so one is
               // added per range and none when there are no ranges; 33 is
               // SPAN_EXCLUSIVE_EXCLUSIVE.
               content.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, ColorUsage.DISABLED_ICON)), 0, content.length(), 33);
            }
         }
      } else {
         content = null;
      }

      // The player params are built and mapped only when the event has an action link base.
      if (this.actionLinkEvent != null && this.actionLinkEvent.actionLinkBase != null) {
         this.submitEventHolder = this.spanFactory.createPlayerParams(this.sessionHelper).withId(this.actionLinkEvent.actionLinkBase.getId());
         PropsMapper.map(this.submitEventHolder, 217);
      }

      LeadGenPageProfileHeaderView headerView = (LeadGenPageProfileHeaderView)ViewFinder.find(this, R.id.header);
      LeadGenHeaderBackgroundView headerBackgroundView = (LeadGenHeaderBackgroundView)ViewFinder.find(this, R.id.header_background);
      ActionLinkBase headerInfo = this.formParams.actionLinkBase;
      boolean showReviewHeader;
      // An NT-policy link forces the review-style header; otherwise the header follows whether a
      // review screen exists.
      if (this.actionLinkEvent.actionLinkBase != null && this.actionLinkEvent.actionLinkBase.isNtPolicy()) {
         showReviewHeader = true;
      } else {
         showReviewHeader = StoryAttachmentHelper.hasReviewScreen(this.userInfo);
      }

      headerView.setup(headerInfo, showReviewHeader, StoryAttachmentHelper.hasReviewScreen(this.userInfo));
      // The background view is set up only for links that are not NT policies, the opposite of the
      // case that forced the review header above.
      if (this.actionLinkEvent.actionLinkBase == null || !this.actionLinkEvent.actionLinkBase.isNtPolicy()) {
         headerBackgroundView.setUpView(this.formParams.actionLinkBase, this.actionLinkEvent);
      }

      // Title and content are both chosen by whether content is null. The checkbox view is built
      // after the content setup, so when content is null its checkboxes go into a layout that is
      // already hidden.
      this.setupCustomDisclaimerPageTitle(content, titleView);
      this.setupCustomDisclaimerContent(checkboxesLayout, content, contentView);
      this.setupCustomDisclaimerCheckboxView(checkboxesLayout);
      // This call sets usesLithoPrivacyPolicy, which unbind reads later.
      this.setupStandardPrivacyPolicyView(actionParams);
      // The review header, list and divider are made visible (0 is View.VISIBLE) only when there
      // is a review screen; the header keeps its layout text when headerText is null.
      if (StoryAttachmentHelper.hasReviewScreen(this.userInfo)) {
         FbTextView personalInfoHeader = (FbTextView)ViewFinder.find(this, R.id.personal_info_header);
         personalInfoHeader.setVisibility(0);
         if (this.userInfo.headerText != null) {
            personalInfoHeader.setText(this.userInfo.headerText);
         }

         this.reviewPersonalInfoLayout.setVisibility(0);
         ViewFinder.find(this, R.id.review_divider).setVisibility(0);
         populateReviewQuestions(this);
      }

      // These three registrations are the ones that unbind reverses.
      this.eventBus.register(this.checkboxChangeListener);
      ReadMorePill pill = this.readMorePill;
      pill.scrollObserver.addListener(pill.scrollListener);
      pill.pillView.setOnClickListener(new ReadMoreClickListener(pill));
      // Reset on every bind so that getScrollState reports not scrolled until
      // logPolicyCompletelySeen runs again.
      this.actionLinkEvent.policyCompletelySeen = false;
      this.contentScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
      this.contentScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));
   }

   /**
    * Checks every required checkbox instead of stopping at the first failure, so each unchecked
    * box shows its error and each checked box clears it. The index is unused. The result is
    * INVALID if any required box is unchecked, and VALID when there are no required boxes.
    */
   @Override
   public final LeadGenValidationResult validateCheckboxes(int index) {
      LeadGenValidationResult result = LeadGenValidationResult.VALID;

      for(int position = 0; position < this.requiredCheckboxInputs.size(); ++position) {
         LeadGenCustomDisclaimerCheckboxView checkbox = (LeadGenCustomDisclaimerCheckboxView)this.requiredCheckboxInputs.get(position);
         if (!Boolean.valueOf(checkbox.getInputValue())) {
            checkbox.showError(checkbox.getErrorMessage());
            result = LeadGenValidationResult.INVALID;
         } else {
            checkbox.hideError();
         }
      }

      return result;
   }

   @Override
   public LeadGenScrollView getContentScrollView() {
      return this.contentScrollView;
   }

   /**
    * Builds one checkbox per link entity: isEnabled marks a box as required, and a box that is not
    * required gets the leadgen_optional_checkbox string appended in parentheses. The initial
    * checked state comes from isHidden and the field key from label. Each box joins
    * checkboxInputs, and required ones also join requiredCheckboxInputs.
    */
   private void setupCustomDisclaimerCheckboxView(LinearLayout layout) {
      layout.removeAllViews();
      ImmutableList linkEntities = this.formParams.linkEntities;
      if (linkEntities != null && !linkEntities.isEmpty()) {
         Iterator iterator = linkEntities.iterator();

         while(iterator.hasNext()) {
            LinkEntity entity = (LinkEntity)iterator.next();
            Context context = this.getContext();
            LeadGenCustomDisclaimerCheckboxView checkbox = new LeadGenCustomDisclaimerCheckboxView(context, this.actionLinkEvent);
            String label = entity.linkText;
            String suffix;
            if (!entity.isEnabled) {
               StringBuilder builder = new StringBuilder(" (");
               builder.append(this.getResources().getString(R.string.leadgen_optional_checkbox));
               builder.append(")");
               suffix = builder.toString();
            } else {
               suffix = "";
            }

            SpannableString text = new SpannableString(label + suffix);
            int labelLength;
            if (label == null) {
               labelLength = 0;
            } else {
               labelLength = TextLength.length(label);
            }

            int suffixLength;
            if (suffix == null) {
               suffixLength = 0;
            } else {
               suffixLength = TextLength.length(suffix);
            }

            // The label span covers 0 to labelLength and the suffix span covers the next
            // suffixLength characters; for example, a 5-character label and a 10-character suffix
            // give spans 0 to 5 and 5 to 15. 18 is SPAN_INCLUSIVE_INCLUSIVE.
            text.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, ColorUsage.PLACEHOLDER_ICON)), 0, labelLength, 18);
            text.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, ColorUsage.PLACEHOLDER_ICON)), labelLength, suffixLength + labelLength, 18);
            checkbox.checkBox.setText(text);
            checkbox.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(checkbox));
            checkbox.setChecked(entity.isHidden);
            checkbox.required = entity.isEnabled;
            checkbox.fieldKey = entity.label;
            this.checkboxInputs.add(checkbox);
            if (entity.isEnabled) {
               this.requiredCheckboxInputs.add(checkbox);
            }

            layout.addView(checkbox);
         }
      }

   }

   /**
    * With no content, the checkbox layout, disclaimer text and footer divider are all hidden (8 is
    * View.GONE); otherwise the text is shown with LinkMovementMethod so its link spans respond to
    * taps.
    */
   private void setupCustomDisclaimerContent(LinearLayout layout, SpannableString content, TextView contentView) {
      if (content == null) {
         View footerDivider = ViewFinder.find(this, R.id.footer_divider);
         layout.setVisibility(8);
         contentView.setVisibility(8);
         footerDivider.setVisibility(8);
      } else {
         contentView.setText(content);
         contentView.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   /**
    * Falls back to the standard privacy policy title when there is no disclaimer content, and
    * otherwise uses the form's own text.
    */
   private void setupCustomDisclaimerPageTitle(SpannableString content, TextView titleView) {
      if (content == null) {
         titleView.setText(this.getResources().getString(R.string.leadgen_standard_privacy_policy_title));
      } else {
         titleView.setText(this.formParams.text);
      }

   }

   public static void setupStandardPrivacyPolicyNTView(LithoView view, GQLTypeModelWTreeShape policy, Context context) {
      LeadGenViewUtil.renderPrivacyPolicy(view, policy, context);
      view.setVisibility(0);
   }

   /**
    * Uses the Litho policy view when actionParams carries an ntPolicy and the spanned TextView
    * otherwise; either way the chosen view is tracked by the scroll tracker that bind created
    * beforehand. In the TextView case, a null linkText leaves the view with null text.
    */
   private void setupStandardPrivacyPolicyView(FormActionParams actionParams) {
      boolean hasNtPolicy;
      if (actionParams != null && actionParams.ntPolicy != null) {
         hasNtPolicy = true;
      } else {
         hasNtPolicy = false;
      }

      this.usesLithoPrivacyPolicy = hasNtPolicy;
      int start;
      if (this.usesLithoPrivacyPolicy) {
         setupStandardPrivacyPolicyNTView(this.standardPrivacyPolicyLithoView, actionParams.ntPolicy, this.getContext());
         this.scrollTracker.track(this.standardPrivacyPolicyLithoView);
      } else {
         TextView policyView = this.standardPrivacyPolicyTextView;
         DisplayProvider provider = this.formParams.displayProvider;
         SpannableString policyText;
         if (provider.linkText == null) {
            policyText = null;
         } else {
            // Text is "<prefix><link> <suffix>"; the link and the suffix each get their own click span.
            policyText = new SpannableString(provider.prefixText + provider.linkText + " " + provider.suffixText);
            PrimaryPolicyLinkSpan primarySpan = new PrimaryPolicyLinkSpan(this, provider);
            // Worked example: prefix "Read " (5 characters), link "Policy" (6) and suffix "here"
            // (4) give "Read Policy here" of length 16. The primary span covers 5 to 11, start
            // then moves to 11, the secondary span covers 12 to 16, and the colour span covers 0
            // to 16.
            String part = provider.prefixText;
            if (part == null) {
               start = 0;
            } else {
               start = TextLength.length(part);
            }

            part = provider.linkText;
            int length;
            if (part == null) {
               length = 0;
            } else {
               length = TextLength.length(part);
            }

            policyText.setSpan(primarySpan, start, start + length, 0);
            SecondaryPolicyLinkSpan secondarySpan = new SecondaryPolicyLinkSpan(this, provider);
            start += length;
            part = provider.suffixText;
            if (part == null) {
               length = 0;
            } else {
               length = TextLength.length(part);
            }

            // The +1 skips the single space placed between the link and the suffix.
            policyText.setSpan(secondarySpan, start + 1, start + length + 1, 0);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorResolver.resolve(this.getContext(), ColorUsage.DISABLED_ICON));
            start = policyText.length();
            policyText.setSpan(colorSpan, 0, start, 33);
         }

         policyView.setText(policyText);
         this.standardPrivacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
         this.standardPrivacyPolicyTextView.setVisibility(0);
         this.scrollTracker.track(this.standardPrivacyPolicyTextView);
      }

   }
}
