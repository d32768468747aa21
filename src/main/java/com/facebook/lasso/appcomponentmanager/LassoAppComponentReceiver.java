/*
 * Decides whether a user is authenticated by reading uid and access_token from the
 * "authentication" config store. It returns true only when both are non-null and non-empty.
 */
package com.facebook.lasso.appcomponentmanager;

import internal.BaseComponentReceiver;
import internal.ProcessUtil;
import internal.ConfigStoreBuilder;
import app.feed.ConfigValues;

import android.content.Context;

import java.io.File;

public class LassoAppComponentReceiver extends BaseComponentReceiver {

  @Override
  public final boolean isUserAuthenticated(Context context) {
    String uid = null;
    String accessToken = null;
    ConfigStoreBuilder configStoreBuilder;
    // In the pretosproc process the store is pointed at a private light_prefs subdirectory,
    // created if missing. Other processes use the builder's default location.
    if ("com.facebook.lasso:pretosproc".equals(ProcessUtil.getProcessName())) {
      File sharedPrefLightStorage =
          new File(context.getDir("light_prefs", Context.MODE_PRIVATE), "com.facebook.lasso");
      sharedPrefLightStorage.mkdirs();
      configStoreBuilder = new ConfigStoreBuilder(context);
      configStoreBuilder.directory = sharedPrefLightStorage;
    } else {
      configStoreBuilder = new ConfigStoreBuilder(context);
    }

    ConfigValues authValues = configStoreBuilder.build().getStore("authentication");
    uid = authValues.getString("uid", null);
    accessToken = authValues.getString("access_token", null);
    return ((uid != null && !uid.isEmpty()) && (accessToken != null && !accessToken.isEmpty()));
  }
}
