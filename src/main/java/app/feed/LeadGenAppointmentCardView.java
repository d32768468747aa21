/*
 * Card view for lead-gen appointment scheduling; its public fields are left for other code to set.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

public final class LeadGenAppointmentCardView extends CustomRelativeLayout {
          public int position;
          public ScopedProvider2 providers;
          public LeadGenQuestionListener controller;
          public ActionLinkEvent fieldInfo;
          public BoundedInfoField infoField;

public LeadGenAppointmentCardView(Context context) {
    super(context, null);
    // Inflates the scheduling card layout as this view's content during construction, before any
    // field is set.
    setContentView(R.layout.lead_gen_appointment_scheduling_card_layout);
}
}
