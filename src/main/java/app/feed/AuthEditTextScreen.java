/*
 * Screen that inflates the auth edit-text layout, passing the given context and theme through to
 * LayoutScreen.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class AuthEditTextScreen extends LayoutScreen {

  public AuthEditTextScreen(Context c, int theme) {
    super(c, theme, R.layout.auth_edit_text_screen);
  }
}
