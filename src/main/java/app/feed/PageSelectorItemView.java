/*
 * Builds one row of a page selector list: the constructor inflates the row layout, looks up the
 * name label and profile picture once into final fields, and gives the whole row a button role for
 * accessibility.
 */
package app.feed;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.widget.CustomViewGroup;

public final class PageSelectorItemView extends CustomViewGroup {
  public final FbDraweeView profilePic;
  public final TextView identityName;

  public PageSelectorItemView(Context context) {
    super(context);
    setContentView(R.layout.composer_page_selector_item_view);
    identityName = (TextView) ViewFinder.find(this, R.id.page_identity_name);
    profilePic = (FbDraweeView) ViewFinder.find(this, R.id.page_identity_profile_pic);
    AccessibilityUtil.setRole(this, AccessibilityRole.BUTTON);
  }
}
