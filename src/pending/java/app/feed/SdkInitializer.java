/*
 * Restores cached login state and starts app event work, then returns null. It rebuilds an
 * AccessToken from its JSON cache in preferences and installs it, then restores the cached
 * Profile. If AccessToken.A00() holds but no profile is current, it loads the profile from
 * GraphCache or from a Graph "me" request. Finally it may queue an AppEventTask, checks the Auto
 * App Link manifest setting and logs the result, and queues an event flush.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.Validate;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitializer implements Callable {

  public final Context context;

  public SdkInitializer(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    AccessToken accessToken = null;
    AccessTokenManager accessTokenManager = AccessTokenManager.getInstance();
    TokenStore tokenStore = accessTokenManager.tokenStore;

    // A missing key or a null value leaves accessToken null, so no token is installed.
    if (tokenStore.preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
      String str = tokenStore.preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
      if (str != null) {
        try {
          JSONObject json = new JSONObject(str);
          // Only versions up to 1 are accepted. A newer version throws FacebookException, which
          // the JSONException handler does not catch, so it escapes call().
          if (json.getInt("version") > 1) {
            throw new FacebookException("Unknown AccessToken serialization format.");
          }
          // Fields read with getX are required, and a missing one throws JSONException and drops
          // the whole token. expired_permissions, data_access_expiration_time and graph_domain are
          // optional and default to an empty list, 0 (the epoch date) and null.
          String s = json.getString("token");
          Date expiresAt = new Date(json.getLong("expires_at"));
          JSONArray permissions = json.getJSONArray("permissions");
          JSONArray declinedPermissions = json.getJSONArray("declined_permissions");
          JSONArray expiredPermissions = json.optJSONArray("expired_permissions");
          Date lastRefresh = new Date(json.getLong("last_refresh"));
          // valueOf throws IllegalArgumentException for an unrecognized source name, which the
          // JSONException handler does not catch.
          AccessTokenSource source = AccessTokenSource.valueOf(json.getString("source"));
          accessToken = new AccessToken(s, json.getString("application_id"), json.getString("user_id"),
                  CollectionUtils.jsonArrayToList(permissions), CollectionUtils.jsonArrayToList(declinedPermissions),
                  expiredPermissions == null ? new ArrayList() : CollectionUtils.jsonArrayToList(expiredPermissions),
                  source, expiresAt, lastRefresh, new Date(json.optLong("data_access_expiration_time", 0L)),
                  json.optString("graph_domain", null));
        }
        catch (JSONException ignored) {
        }
      }
    }
    // Reached with a token only when parsing fully succeeded; a malformed cache is skipped without
    // error.
    if (accessToken != null) {
      AccessTokenManager.setAccessToken(accessTokenManager, accessToken, false);
    }
    {
      Profile profile = null;
      ProfileManager profileManager = ProfileManager.getInstance();
      // Unlike the token block, there is no contains check here; getString's null default covers a
      // missing key.
      String str = profileManager.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
      if (str != null) {
        try {
          JSONObject json = new JSONObject(str);
          profile = new Profile(json);
        } catch (JSONException ignored) {
        }
      }
      // As with the token, a profile is installed only if its JSON parsed.
      if (profile != null) {
        ProfileManager.setProfile(profileManager, profile, false);
      }
      // A profile is fetched only when AccessToken.A00() holds and no profile is current after the
      // restore above.
      if (AccessToken.A00() && ProfileManager.getInstance().currentProfile == null) {
        accessToken = AccessTokenManager.getInstance().currentAccessToken;
        // AccessToken.A00() is checked again after the current token is read; if it now fails, the
        // profile is cleared with true.
        if (!AccessToken.A00()) {
          ProfileManager.setProfile(ProfileManager.getInstance(), null, true);
        } else {
          // The same A03 string serves as the GraphCache key and as the access_token parameter.
          String tokenString = accessToken.A03;
          ProfileFetchCallback profileCallback = new ProfileFetchCallback();
          {
            // A cached JSON response goes straight to the callback with no network call. Otherwise
            // a GET on "me" requests the six listed fields with this token, and
            // ProfileRequestCallback receives the response.
            JSONObject json = (JSONObject) GraphCache.responses.get(tokenString);
            if (json != null) {
              profileCallback.onResult(json);
            } else {
              ProfileRequestCallback requestCallback = new ProfileRequestCallback(profileCallback, tokenString);
              Bundle params = new Bundle();
              params.putString("fields", "id,name,first_name,middle_name,last_name,link");
              params.putString("access_token", tokenString);
              GraphRequest mPureGraphRequest = new GraphRequest(null, "me", params, HttpMethod.GET, null);
              FacebookSdk.A03();
              FacebookSdk.A03();
              mPureGraphRequest.A02 = requestCallback;
              mPureGraphRequest.A0F();
            }
          }
        }
      }
    }
    {
      Context context = FacebookSdk.A01;
      String str = FacebookSdk.A0C;
      // UserSettingsManager.A06() gates both this AppEventsLoggerImpl task and the fb_auto_applink
      // event below.
      if (UserSettingsManager.A06()) {
        AppEventsLoggerImpl loggerImpl = new AppEventsLoggerImpl(CollectionUtils.getContextName(context), str);
        // The task runs later on AppEventsLoggerImpl.A02, not on the calling thread.
        AppEventsLoggerImpl.A02.execute(new AppEventTask(context, loggerImpl));
      }
      try {
        Validate.A00();
        Context mApplicationContext = FacebookSdk.A01;
        ApplicationInfo applicationInfo;
        // 128 is PackageManager.GET_META_DATA, which metaData needs in order to be filled. A
        // NameNotFoundException is caught below and skips the app link check.
        applicationInfo = mApplicationContext.getPackageManager().getApplicationInfo(mApplicationContext.getPackageName(), 128);
        if (applicationInfo != null) {
          Bundle bundle = applicationInfo.metaData;
          if (bundle != null) {
            // The check runs only when the manifest metadata sets
            // com.facebook.sdk.AutoAppLinkEnabled to true; a missing key reads as false.
            Boolean bool = bundle.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false);

            if (bool) {
              AppEventsLoggerHolder appEventsLoggerHolder = new AppEventsLoggerHolder(mApplicationContext);
              Bundle parameters = new Bundle();
              boolean isApplink = false;
              try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                Object[] formatArgs = new Object[1];
                Validate.A00();
                formatArgs[0] = FacebookSdk.A0C;
                intent.setData(Uri.parse(String.format("fb%s://applinks", formatArgs)));
                Validate.A00();
                PackageManager packageManager = FacebookSdk.A01.getPackageManager();
                String packageName = FacebookSdk.A01.getPackageName();
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The scheme counts as set only if one
                // of the resolved activities belongs to this app's own package.
                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 65536)) {
                  if (packageName.equals(resolveInfo.activityInfo.packageName)) {
                    isApplink = true;
                    break;
                  }
                }
              } catch (Exception e) {
                // A failed lookup counts as a missing URL scheme
              }
              // A missing scheme goes into the event parameters and is also written to the log.
              // When the scheme is present, the parameters stay empty.
              if (!isApplink) {
                parameters.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                Log.w("com.facebook.UserSettingsManager", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
              }
              if (UserSettingsManager.A06()) {
                // The warning is logged even when this event is not sent.
                appEventsLoggerHolder.logger.A05("fb_auto_applink", parameters);
              }
            }
          }
        }
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      AppEventsLogger.A00(this.context.getApplicationContext());
      Integer num = Constants.FLUSH_REASON;
      // Queues a flush with reason Constants.FLUSH_REASON on AppEventQueue.A02, to run later.
      AppEventQueue.A02.execute(new AppEventFlushTask(num));
    }

    // Returns no value; all of the work happens through side effects.
    return null;
  }

}
