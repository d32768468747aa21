/*
 * ActionableTextSpan for the first-party SSO view group whose onEmptyAction override does nothing.
 */
package app.feed;

import com.facebook.auth.login.ui.GenericFirstPartySsoViewGroup;

public final class SsoEmptyCallbacks extends ActionableTextSpan {
  public final GenericFirstPartySsoViewGroup group;

  public SsoEmptyCallbacks(
      GenericFirstPartySsoViewGroup group) {
    this.group = group;
  }

  @Override
  public void onEmptyAction() {
    // nothing
  }
}
