/*
 * Holds the views of a payment-authentication layout, each looked up once by id when the holder is
 * built. The constructor fills the auth-specific fields first and then points a second set of
 * general banner fields at those same view objects. Code using either set of names therefore acts
 * on one shared view, and nothing is looked up again later.
 */
package app.feed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.lasso.R;

public final class AuthViewHolder {
  public final ImageView authMethodIcon;
  public final TextView titleView;
  public final TextView descriptionView;
  public final TextView learnMoreView;
  public final Button nextMethodButton;
  public final Button dismissButton;
  public final View resetMethodViews;
  public final View progressBar;
  /** The same views under the names the payment banner binds them by. */
  public final View container;
  public final TextView title;
  public final TextView subtitle;
  public final Button primaryAction;
  public final Button secondaryAction;
  public final ImageView image;

  public AuthViewHolder(View view) {
    this.authMethodIcon = (ImageView) ViewUtils.requireViewById(view, R.id.authMethodIcon);
    this.titleView = (TextView) ViewUtils.requireViewById(view, R.id.title);
    this.descriptionView = (TextView) ViewUtils.requireViewById(view, R.id.description);
    this.learnMoreView = (TextView) ViewUtils.requireViewById(view, R.id.learn_more);
    this.nextMethodButton = (Button) ViewUtils.requireViewById(view, R.id.next_method_button);
    this.dismissButton = (Button) ViewUtils.requireViewById(view, R.id.dismiss_button);
    this.progressBar = ViewUtils.requireViewById(view, R.id.fbpay_auth_progress_bar);
    this.resetMethodViews = ViewUtils.requireViewById(view, R.id.reset_method_views);
    // The container is the reset-method group, not the root view passed in, so hiding it hides
    // only the views grouped under it.
    this.container = this.resetMethodViews;
    this.title = this.titleView;
    this.subtitle = this.descriptionView;
    this.primaryAction = this.nextMethodButton;
    this.secondaryAction = this.dismissButton;
    this.image = this.authMethodIcon;
  }
}
