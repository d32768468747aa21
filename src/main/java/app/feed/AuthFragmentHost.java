/*
 * Host that supplies an AuthFragmentConfig, reports whether auth is enabled and receives intent
 * results.
 */
package app.feed;

import android.content.Intent;

import com.facebook.auth.login.ui.AuthFragmentConfig;

public interface AuthFragmentHost {

  /**
   * @return an AuthFragmentConfig.
   */
  AuthFragmentConfig getFragmentConfig();

  boolean isAuthEnabled();

  void onIntentResult(Intent intent);
}
