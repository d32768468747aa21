/*
 * Fills a contact-info context card: with a non-null link label and an enabled gate config value,
 * the label alone becomes the title; otherwise the title and subtitle come from string resources,
 * the subtitle carrying the link's name. The card style is applied in both cases.
 */
package com.facebook.leadgen.view;

import app.feed.ActionLinkBase;
import app.feed.FeatureGate;
import app.feed.LeadGenViewUtil;
import app.feed.NamedLink;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryActionLinkSource;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

public class LeadGenContactInfoContextCardView extends CustomRelativeLayout {
  public ScopedProvider2 injector;

  public LeadGenContactInfoContextCardView(Context context, AttributeSet attributes) {
    super(context, attributes);
    this.injector = new ScopedProvider2(2, ServiceLocator2.get(getContext()));
    setContentView(R.layout.lead_gen_contact_info_context_card_layout);
  }

  public void setUpView(StoryActionLinkSource contactInfoLink) {
    ActionLinkBase link = contactInfoLink.actionLinkBase;
    TextView title = (TextView) ViewFinder.find(this, R.id.title);
    TextView subtitle = (TextView) ViewFinder.find(this, R.id.subtitle);
    // Both the label check and the gate lookup must pass; the lookup runs only when a label
    // exists.
    if (contactInfoLink.label != null && ((FeatureGate) ServiceLocator2.getScoped(0, 33279, this.injector)).config.getBoolean(288888090403088L)) {
      title.setText(contactInfoLink.label);
      // With the subtitle gone, this bottom padding keeps space below the title.
      title.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.abc_dialog_padding_material));
      subtitle.setVisibility(View.GONE);
    } else {
      Context context = getContext();
      title.setText(context.getString(R.string.leadgen_contact_info_context_card_title));
      // The fallback casts the link to NamedLink, so a link without that type fails here with a
      // ClassCastException.
      subtitle.setText(context.getString(R.string.leadgen_contact_info_context_card_subtitle, ((NamedLink) link).getName()));
    }
    LeadGenViewUtil.applyCardStyle(this, getContext());
  }
}
