package com.facebook.acra.criticaldata;

import android.content.Context;

/**
 * Data the crash reporter needs before anything else has started (the signed-in user's id), kept
 * in a SharedPreferences file of its own.
 */
public final class CriticalAppData {
  private static final String FILE_NAME = "acra_criticaldata_store";
  private static final String USER_ID = "USER_ID";

  private CriticalAppData() {}

  public static String getUserId(Context context) {
    return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(USER_ID, null);
  }

  public static void setUserId(Context context, String userId) {
    context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        .putString(USER_ID, userId).apply();
  }
}
