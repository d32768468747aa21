/*
 * Builds the personal-info card of a lead form. Two feature gates decide its title and optional
 * subtitle; it also shows an optional info icon, one bound view for each shown question of the
 * form section, and an optional messenger channel feedback checkbox. setupView does all the work
 * and must run before anything else, because it creates the service provider and question factory
 * and stores feedbackConfig, which setupMessengerChannelFeedbackView reads. Every question with
 * prefilled values is logged, whether or not it is later shown.
 */
package com.facebook.leadgen.view;

import app.feed.InjectorContext;
import app.feed.ActionLinkEvent;
import app.feed.BoundedInfoField;
import app.feed.ComponentContext;
import app.feed.FeatureGate;
import app.feed.FormSection;
import app.feed.InfoIconClickListener;
import app.feed.LeadGenCardData;
import app.feed.LeadGenEventParams;
import app.feed.LeadGenFormField;
import app.feed.LeadGenLogger;
import app.feed.LeadGenViewUtil;
import app.feed.QuestionViewFactory;
import app.feed.ReviewCheckboxView;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

public class LeadGenPersonalInfoCardView extends CustomRelativeLayout {
    public static final CallerContext callerContext = CallerContext.A09("LeadGenPersonalInfoCardView");
    public ActionLinkEvent feedbackConfig;
    public LeadGenCardData leadGenCardData;
    public ScopedProvider2 serviceLocator;
    public ReviewCheckboxView messengerChannelFeedbackView;
    public QuestionViewFactory qvFactory;

    public LeadGenPersonalInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.lead_gen_personal_info_card_layout);
    }

    private void setupMessengerChannelFeedbackView(LeadGenCardData cardData) {
        // Requires a title and a config on the card data, and that the gate reports
        // this.feedbackConfig, the one passed to setupView, as active.
        if (cardData.messengerChannelTitle != null && cardData.messengerChannelFeedbackConfig != null && ((FeatureGate) ServiceLocator2.getScoped(2, 33279, this.serviceLocator)).isActive(this.feedbackConfig)) {
            LinearLayout feedbackContainer = (LinearLayout) ViewFinder.findView(this, R.id.messenger_channel_feedback_container);
            ((TextView) ViewFinder.findView(this, R.id.messenger_channel_feedback_title)).setText(cardData.messengerChannelTitle);
            this.messengerChannelFeedbackView = new ReviewCheckboxView(getContext(), cardData.messengerChannelFeedbackConfig);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 0 below is View.VISIBLE.
            LinearLayout.LayoutParams checkboxParams = new LinearLayout.LayoutParams(-1, -2);
            checkboxParams.setMargins(0, (int) getResources().getDimension(R.dimen.action_button_optional_padding_right), 0, 0);
            this.messengerChannelFeedbackView.setLayoutParams(checkboxParams);
            feedbackContainer.addView(this.messengerChannelFeedbackView);
            feedbackContainer.setVisibility(0);
        }
    }

    public void setupView(LeadGenCardData info, ComponentContext context, int infoFieldIndex, ActionLinkEvent feedbackConfig) {
        Context androidContext = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(androidContext);
        this.serviceLocator = new ScopedProvider2(3, serviceLocator);
        this.qvFactory = QuestionViewFactory.create(serviceLocator);
        this.leadGenCardData = info;
        this.feedbackConfig = feedbackConfig;
        TextView contactInfoTitle = (TextView) ViewFinder.findView(this, R.id.title);
        FormSection formSection = this.leadGenCardData.formSection;
        String contactCardTitle = formSection != null ? formSection.title : null;
        // With this gate on, a non-empty section title replaces the layout's title and an empty or
        // missing one keeps it; with the gate off, the fixed resource title is always used.
        if (((FeatureGate) ServiceLocator2.getScoped(2, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090730773L)) {
            if (contactCardTitle != null && !contactCardTitle.isEmpty()) {
                contactInfoTitle.setText(contactCardTitle);
            }
        } else {
            contactInfoTitle.setText(getResources().getString(R.string.leadgen_personal_info_page_title));
        }
        TextView subtitleTitle = (TextView) ViewFinder.findView(this, R.id.subtitle);
        // The subtitle appears only when both gates are off and the section title is non-empty. So
        // the title gate on shows the section title as the title; both gates off show it as the
        // subtitle; only the other gate on shows it in neither place.
        if (!((FeatureGate) ServiceLocator2.getScoped(2, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090861847L) && !((FeatureGate) ServiceLocator2.getScoped(2, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090730773L) && contactCardTitle != null && !contactCardTitle.isEmpty()) {
            subtitleTitle.setText(contactCardTitle);
            subtitleTitle.setVisibility(0);
        }
        // The info icon is shown only when both the info title and the URL are present.
        if (this.leadGenCardData.infoTitle != null && this.leadGenCardData.infoUrl != null) {
            GlyphView infoIcon = (GlyphView) ViewFinder.findView(this, R.id.info_icon);
            infoIcon.setOnClickListener(new InfoIconClickListener(this));
            infoIcon.setVisibility(0);
        }
        LinearLayout questionLayout = (LinearLayout) ViewFinder.findView(this, R.id.question_field);
        if (!(this.leadGenCardData == null || this.leadGenCardData.formSection == null)) {
            for (BoundedInfoField question : this.leadGenCardData.formSection.fields) {
                if (!(question.getPrefilledValues() == null || question.getPrefilledValues().isEmpty())) {
                    // Event name example: key "EMAIL" gives "question_email_prefilled", and an
                    // empty key gives "question_prefilled".
                    String questionKey = question.key.toString();
                    ((LeadGenLogger) ServiceLocator2.getScoped(1, 33294, this.serviceLocator)).logEvent(!TextUtils.isEmpty(questionKey) ? new StringBuilder("question_").append(questionKey.toLowerCase()).append("_prefilled").toString() : "question_prefilled", LeadGenEventParams.create("questions", "populate_form", "prefill", question.inputName, null, question.getPrefilledValues(), null));
                }
                // Zip code questions are left out when the form already has a store lookup.
                if (!question.hidden && (question.inputDomain != GraphQLLeadGenInfoFieldInputDomain.ZIPCODE || !this.leadGenCardData.formSection.hasInputType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP))) {
                    // Each view comes from the static factory and must implement LeadGenFormField;
                    // every question is bound with the same component context and field index.
                    View qv = QuestionViewFactory.createFieldView(this, question);
                    ((LeadGenFormField) qv).bind(question, context, infoFieldIndex);
                    questionLayout.addView(qv);
                }
            }
        }
        // Runs after setupView has stored feedbackConfig, which its gate check reads.
        setupMessengerChannelFeedbackView(info);
        LeadGenViewUtil.applyCardStyle(this, androidContext);
    }
}
