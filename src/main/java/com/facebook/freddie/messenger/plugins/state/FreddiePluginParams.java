/*
 * Parcelable contract for parameter objects that also report a plugin implementation name as a
 * string.
 */
package com.facebook.freddie.messenger.plugins.state;

import android.os.Parcelable;

public interface FreddiePluginParams extends Parcelable {
  String getPluginImplName();
}
