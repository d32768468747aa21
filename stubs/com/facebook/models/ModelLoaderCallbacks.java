// Stand-in for the callbacks the native model loader (the maker's models library) reports a load
// through; the native library is not here.
package com.facebook.models;

public interface ModelLoaderCallbacks {
  void onSuccess(String modelPath);

  void onFailure(String message);
}
