/*
 * Inflates a layout holding one checkbox, sets its text to the given policy text and attaches a
 * listener that reads this view's provider, icon factory and checkbox.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbCheckBox;
import com.facebook.widget.CustomRelativeLayout;

public final class ReviewCheckboxView extends CustomRelativeLayout {
  public FbCheckBox checkBox;
  public ScopedProvider2 scopeProvider;
  public DrawableFactory iconFactory;

  public ReviewCheckboxView(Context context, String policyText) {
    super(context);
    iconFactory = new DrawableFactory(this.getContext());
    scopeProvider = new ScopedProvider2(1, ServiceLocator2.get(this.getContext()));
    this.setContentView(R.layout.lead_gen_new_design_checkbox_layout);
    checkBox = (FbCheckBox) ViewFinder.findView(this, R.id.messenger_channel_feedback_checkbox);
    checkBox.setText(policyText);
    // Attached last, after every field the listener reads has been assigned.
    checkBox.setOnCheckedChangeListener(new ReviewCheckboxCheckedListener(this));
  }
}
