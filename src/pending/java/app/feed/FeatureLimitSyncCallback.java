/*
 * Receives the result of the feature limit fetch started by FeatureLimitHeaderInterceptor and
 * mirrors it into FeatureLimitPrefs. Each returned limit is saved as a JSON string with
 * help_center_id, expiration_time and has_appealed, keyed by its name, which
 * FeatureLimitController.getUnexpiredLimit reads later. A response without the expected list
 * clears every stored key, and a failed fetch clears only the header hash so the next header
 * starts another fetch.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the feature limits fetched from GraphQL in shared preferences.
 */
public final class FeatureLimitSyncCallback implements ResultCallback {
  public final FeatureLimitHeaderInterceptor owner;

  public FeatureLimitSyncCallback(FeatureLimitHeaderInterceptor featureLimitHeaderInterceptor) {
    this.owner = featureLimitHeaderInterceptor;
  }

  @Override
  public final void onSuccess(Object result) {
    GraphQLResult graphQLResult = (GraphQLResult) result;
    // Missing data at any level removes every key under featureLimitsKey and logs no event.
    if (graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).getObjectField(1973) == null || ((GSTModelShape1S0000000) graphQLResult.data).getObjectField(1973).getListField(169) == null) {
      PrefsEditor edit = ((FeatureLimitPrefs) ServiceLocator2.getService(3, 34156, this.owner.injector)).prefs.edit();
      edit.removeWithPrefix(FeatureLimitPrefs.featureLimitsKey);
      edit.commit();
      return;
    }
    Iterator iterator = ((GSTModelShape1S0000000) graphQLResult.data).getObjectField(1973).getListField(169).iterator();
    while (iterator.hasNext()) {
      GSTModelShape1S0000000 limitModel = (GSTModelShape1S0000000) iterator.next();
      FeatureLimitPrefs featureLimitPrefs = (FeatureLimitPrefs) ServiceLocator2.getService(3, 34156, this.owner.injector);
      String limitName = limitModel.getStringField(-1176790734);
      String helpCenterId = limitModel.getStringField(-1090636345);
      long expirationTime = limitModel.getLongField(6);
      boolean booleanValue = limitModel.getBooleanValue(-1826775437);
      JSONObject limitJson = new JSONObject();
      try {
        limitJson.put("help_center_id", helpCenterId);
        limitJson.put("expiration_time", expirationTime);
        limitJson.put("has_appealed", booleanValue);
      } catch (JSONException e) {
        // If building the JSON fails, all stored limits are cleared and the loop carries on, so
        // limits later in the list are still saved.
        PrefsEditor edit = featureLimitPrefs.prefs.edit();
        edit.removeWithPrefix(FeatureLimitPrefs.featureLimitsKey);
        edit.commit();
        continue;
      }
      PrefsEditor edit = featureLimitPrefs.prefs.edit();
      // Limits absent from the response are not removed here; an entry is replaced only when a
      // limit with the same name comes back.
      edit.putString(FeatureLimitPrefs.featureLimitsKey.withSuffix(limitName), limitJson.toString());
      edit.commit();
    }
    // One event is logged after the loop, however many limits were stored.
    USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex(((FeatureLimitAnalytics) ServiceLocator2.getService(2, 34154, this.owner.injector)).analyticsLogger, 2);
    if (event.isValid()) {
      event.log();
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    FeatureLimitPrefs featureLimitPrefs = (FeatureLimitPrefs) ServiceLocator2.getService(3, 34156, this.owner.injector);
    PrefsEditor edit = featureLimitPrefs.prefs.edit();
    // Dropping the hash lets the next matching header start a new fetch, since a missing hash
    // counts as changed.
    edit.remove(FeatureLimitPrefs.hashKey);
    edit.commit();
    USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.createForEventIndex(((FeatureLimitAnalytics) ServiceLocator2.getService(2, 34154, this.owner.injector)).analyticsLogger, 2);
    if (event.isValid()) {
      event.withString(throwable.getMessage(), 131);
      event.log();
    }
  }
}
