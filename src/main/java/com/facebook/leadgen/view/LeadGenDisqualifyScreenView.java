/*
 * Lays out the disqualify screen of a lead form. setupView sizes and places the content container
 * with side, top and bottom margins, fills the page's profile picture and name, and then, when
 * content is given, sets the title and subtitle for the question field and the transparency
 * footer. The helper methods find their views each time they run, so setupView can be called only
 * after the constructor has inflated the layout.
 */
package com.facebook.leadgen.view;

import app.feed.ActionLinkBase;
import app.feed.ActionLinkEvent;
import app.feed.LeadGenViewUtil;
import app.feed.NamedLink;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryActionLinkMaps;
import app.feed.UriLink;
import app.feed.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

public class LeadGenDisqualifyScreenView extends CustomRelativeLayout implements CallerContextable {
  /**
   * Shared by every instance and passed with each profile picture load.
   */
  public static final CallerContext callerContext = CallerContext.of(LeadGenDisqualifyScreenView.class, "lead_gen");
  public ScopedProvider2 injector;
  public TextView profileName;
  public FbDraweeView profilePicture;
  public LinearLayout formTransparencyContainer;
  public CustomRelativeLayout contentContainer;

  public LeadGenDisqualifyScreenView(Context context, AttributeSet attributes) {
    super(context, attributes);
    // Scoped provider used for the LeadGenViewUtil lookup in setupView.
    this.injector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
    setContentView(R.layout.lead_gen_disqualify_screen_layout);
  }

  private void setupDisqualifyContent(StoryActionLinkMaps contentMaps, String questionFieldId) {
    TextView title = (TextView) ViewFinder.find(this, R.id.disqualify_title);
    TextView subtitle = (TextView) ViewFinder.find(this, R.id.disqualify_subtitle);
    // Titles and subtitles are looked up by question field id; an id missing from a map passes
    // null to the view.
    title.setText((String) contentMaps.titlesByKey.get(questionFieldId));
    subtitle.setText((String) contentMaps.subtitlesByKey.get(questionFieldId));
  }

  private void setupFormTransparencyView(String footer) {
    this.formTransparencyContainer = (LinearLayout) ViewFinder.find(this, R.id.form_transparency_container);
    // A null footer hides the whole transparency container rather than leaving empty text.
    if (footer != null) {
      ((TextView) ViewFinder.find(this, R.id.disqualified_form_transparency_text)).setText(footer);
    } else {
      this.formTransparencyContainer.setVisibility(View.GONE);
    }
  }

  private void setupProfileView(ActionLinkBase leadGenPageInfo) {
    this.profilePicture = (FbDraweeView) ViewFinder.find(this, R.id.profile_picture);
    this.profileName = (TextView) ViewFinder.find(this, R.id.profile_name);
    // With null page info the picture and name keep whatever the layout gives them; a non-null
    // value must implement both UriLink and NamedLink for the casts to succeed.
    if (leadGenPageInfo != null) {
      this.profilePicture.setImageURI(((UriLink) leadGenPageInfo).getUri(), callerContext);
      this.profileName.setText(((NamedLink) leadGenPageInfo).getName());
    }
  }

  public void setupView(ActionLinkEvent lead, ActionLinkBase leadGenPageInfo, StoryActionLinkMaps disqualifyContent, String questionFieldId) {
    this.contentContainer = (CustomRelativeLayout) ViewFinder.find(this, R.id.content_container);
    // Replaces the container's layout params on every call, so margins from earlier calls do not
    // add up.
    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Resources res = getResources();
    int sidePadding = (int) res.getDimension(R.dimen.action_button_optional_padding_right);
    // Side and bottom margins both come from the same dimension.
    int bottomMargin = (int) res.getDimension(R.dimen.action_button_optional_padding_right);
    // A form that is not full-screen gets a top margin from getOneFifthWidth; a full-screen form
    // gets a fixed 100 px, since setMargins takes pixels.
    int topMargin = !lead.formConfig.isFullScreen() ? ((LeadGenViewUtil) ServiceLocator2.getScoped(0, 33257, this.injector)).getOneFifthWidth() : 100;
    params.setMargins(sidePadding, topMargin, sidePadding, bottomMargin);
    this.contentContainer.setLayoutParams(params);
    setupProfileView(leadGenPageInfo);
    // With null disqualify content only the profile section is filled, and the title, subtitle and
    // footer keep their layout defaults.
    if (disqualifyContent != null) {
      setupDisqualifyContent(disqualifyContent, questionFieldId);
      setupFormTransparencyView(disqualifyContent.footer);
    }
  }
}
