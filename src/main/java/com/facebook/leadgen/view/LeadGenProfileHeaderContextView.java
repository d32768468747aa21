/*
 * Builds the header card of a lead form's context page. It shows the page's profile picture and
 * name, an optional context title, context items and an optional gated question headline. The
 * constructor resolves its services and every child view from the inflated layout, so setupView
 * can be called right after construction. setupView fills each part from one
 * LeadGenContextPageInfoWithNav and applies the card style last. Long texts are capped at four
 * lines; expanding them is shared among ShowMoreClickListener, HideTextCallback and
 * ExpandLayoutListener, which all receive the same text view or show-more label.
 */
package com.facebook.leadgen.view;

import app.feed.InjectorContext;
import app.feed.ActionLinkBase;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.ExpandLayoutListener;
import app.feed.ExpandableTextView;
import app.feed.FeatureGate;
import app.feed.HideTextCallback;
import app.feed.LeadGenContextPageInfoWithNav;
import app.feed.LeadGenLogger;
import app.feed.LeadGenViewUtil;
import app.feed.NamedLink;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShowMoreClickListener;
import app.feed.StoryAttachmentHelper;
import app.feed.UriLink;
import app.feed.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;
import com.google.common.collect.ImmutableList;

public class LeadGenProfileHeaderContextView extends CustomRelativeLayout implements CallerContextable {
    /**
     * Passed with the profile picture's image request.
     */
    public static final CallerContext callerContext = CallerContext.of(LeadGenProfileHeaderContextView.class, "native_newsfeed");
    public FbDraweeView profilePicture;
    public TextView profileName;
    public TextView contextTitle;
    public LinearLayout contextContent;
    public ScopedProvider2 serviceLocator;
    public StoryAttachmentHelper storyAttachmentHelper;
    public LeadGenLogger analyticsLogger;
    public TextView questionHeadline;

    public LeadGenProfileHeaderContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One injector feeds the scoped provider, the attachment helper and the logger.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.serviceLocator = new ScopedProvider2(2, serviceLocator);
        this.storyAttachmentHelper = StoryAttachmentHelper.getInstance(serviceLocator);
        this.analyticsLogger = LeadGenLogger.getInstance(serviceLocator);
        setContentView(R.layout.lead_gen_profile_header_context_layout);
        // Child lookups come after setContentView because these views exist only in the inflated
        // layout.
        this.profilePicture = (FbDraweeView) ViewFinder.findView(this, R.id.profile_picture);
        this.profileName = (TextView) ViewFinder.findView(this, R.id.profile_name);
        this.contextTitle = (TextView) ViewFinder.findView(this, R.id.context_title);
        this.contextContent = (LinearLayout) ViewFinder.findView(this, R.id.context_content);
        this.questionHeadline = (TextView) ViewFinder.findView(this, R.id.question_headline);
    }

    /**
     * The text size is given in pixels and the text is capped at 4 lines. Text without show-more is
     * centered. The show-more label is not added to the layout here; it is only handed to the hide
     * callback and the layout listener.
     */
    private void addContextText(LinearLayout typeLayout, String text, boolean showMore) {
        Context context = getContext();
        ExpandableTextView textView = new ExpandableTextView(context);
        Resources resources = getResources();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ad_break_bottom_sheet_title_text_size));
        textView.setTextColor(ColorResolver3.resolve(context, ColorUsage.PRIMARY_TEXT));
        textView.setMaxLines(4);
        textView.setText(text);
        if (!showMore) {
            textView.setGravity(Gravity.CENTER);
        }
        TextView textView2 = new TextView(context);
        textView2.setText(resources.getString(R.string.show_more_cta_text));
        textView2.setTextAppearance(context, R.style.TextAppearance_Fig_LargeSize_PrimaryColor);
        textView2.setGravity(Gravity.CENTER);
        textView2.setPadding(0, (int) resources.getDimension(R.dimen.action_button_optional_padding_right), 0, 0);
        // Clicking the label acts on the text view it was built for, while the hide callback on
        // that text view holds the label, so each side can reach the other.
        textView2.setOnClickListener(new ShowMoreClickListener(this, textView));
        textView.hideTextCallback = new HideTextCallback(this, textView2);
        typeLayout.addView(textView);
        // The global layout listener is registered only after the text view joins the container,
        // and it receives the container with both views so it can act once layout has run.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandLayoutListener(this, textView, typeLayout, textView2));
    }

    private void setupContextContentView(LeadGenContextPageInfoWithNav contextPageInfo) {
        ImmutableList<String> contextItems = contextPageInfo.contextItems;
        // Null or empty items add nothing and leave the content container at its layout
        // visibility.
        if (contextItems != null && !contextItems.isEmpty()) {
            GraphQLLeadGenContextPageContentStyle contentStyle = contextPageInfo.contentStyle;
            StringBuilder contextContentStr = new StringBuilder();
            for (int i = 0; i < contextItems.size(); i++) {
                String str = contextItems.get(i);
                TextView itemTextView = new TextView(getContext());
                itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ad_break_bottom_sheet_title_text_size));
                itemTextView.setTextColor(ColorResolver3.resolve(getContext(), ColorUsage.PRIMARY_TEXT));
                // LIST_STYLE joins items into one block: items "A" and "B" become "•  A", a blank
                // line, then "•  B", added once with show-more. Any other style adds one centered
                // text per item, without show-more.
                if (contentStyle == GraphQLLeadGenContextPageContentStyle.LIST_STYLE) {
                    contextContentStr.append("\u2022  " + str);
                    if (i != contextItems.size() - 1) {
                        contextContentStr.append("\n\n");
                    }
                } else {
                    addContextText(this.contextContent, str, false);
                }
            }
            // List items are joined into one bulleted text block.
            if (contentStyle == GraphQLLeadGenContextPageContentStyle.LIST_STYLE) {
                addContextText(this.contextContent, contextContentStr.toString(), true);
            }
            this.contextContent.setVisibility(View.VISIBLE);
        }
    }

    private void setupContextTitleView(LeadGenContextPageInfoWithNav context) {
        String contextText = context.contextText;
        // A null context text leaves the title at its layout visibility.
        if (contextText != null) {
            this.contextTitle.setText(contextText);
            this.contextTitle.setVisibility(View.VISIBLE);
        }
    }

    private void setupProfileView(ActionLinkBase link) {
        // A null link skips the profile part; a non-null link must be both a UriLink and a
        // NamedLink for the casts to succeed.
        if (link != null) {
            this.profilePicture.setImageURI(((UriLink) link).getUri(), callerContext);
            this.profileName.setText(((NamedLink) link).getName());
        }
    }

    private void setupQuestionHeadlineView(LeadGenContextPageInfoWithNav contextPageInfo) {
        // The headline is shown only when the gate is on and the navigator has a title. It is
        // centered.
        if (((FeatureGate) ServiceLocator2.getScoped(1, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090861847L) && contextPageInfo.navigator != null && contextPageInfo.navigator.title != null) {
            this.questionHeadline.setText(contextPageInfo.navigator.title);
            this.questionHeadline.setVisibility(View.VISIBLE);
            this.questionHeadline.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Each step reads a different part of contextPageInfo, and the card style is applied after all
     * content is in place.
     */
    public void setupView(LeadGenContextPageInfoWithNav contextPageInfo) {
        setupProfileView(contextPageInfo.actionLinkBase);
        setupContextTitleView(contextPageInfo);
        setupContextContentView(contextPageInfo);
        setupQuestionHeadlineView(contextPageInfo);
        LeadGenViewUtil.applyCardStyle(this, getContext());
    }
}
