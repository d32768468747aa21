/*
 * Queries only the key column of catalystLocalStorage through the module's database and copies
 * each row into a JS array. The callback is invoked once per call: with (null, keys) on success,
 * or with an error and null otherwise.
 */
package app.feed;

import android.database.Cursor;

import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.storage.AsyncStorageModule;

// Reads every key of the local storage table and hands them to the
// callback, or an error when the database is unavailable.
public final class AsyncStorageKeysMethod extends BaseReactMethod {
  public final Callback callback;
  public final AsyncStorageModule module;

  public AsyncStorageKeysMethod(AsyncStorageModule module, BridgeContext bridgeContext, Callback callback) {
    super(bridgeContext);
    this.module = module;
    this.callback = callback;
  }

  @Override
  public final void invoke(Object[] params) {
    // When AsyncStorageModule.A00 returns false, no query runs and the callback receives a
    // "Database Error" error.
    if (AsyncStorageModule.A00(this.module)) {
      JsArray jsKeys = JsArrays.create();
      String[] columns = {"key"};
      Cursor cursor = module.A00.A01().query("catalystLocalStorage",
          columns, null, null, null, null, null);
      // A failure while reading rows is logged, reported to the callback and ends the call; any
      // keys collected so far are dropped.
      try {
        if (cursor.moveToFirst()) {
          do {
            jsKeys.pushString(cursor.getString(0));
          } while (cursor.moveToNext());
        }
      } catch (Exception e) {
        Logger2.error("ReactNative", e.getMessage(), e);
        callback.invoke(ErrorFactory.create(e.getMessage()), null);
        return;
      } finally {
        // The cursor is closed on both the success and the failure path.
        cursor.close();
      }
      callback.invoke(null, jsKeys);
    } else {
      callback.invoke(ErrorFactory.create("Database Error"), null);
    }
  }
}
