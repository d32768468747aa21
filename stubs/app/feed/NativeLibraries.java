// Stand-in for the maker's native-library set-up (SoLoader.init: finds the app's .so files in
// the APK and lib directories). Here the libraries are those NativeLibraryLoader3 loaded.
package app.feed;

import android.content.Context;

import java.io.IOException;

public final class NativeLibraries {
  private static int initFlags = -1;

  private NativeLibraries() {}

  public static synchronized void init(Context context, int flags) throws IOException {
    initFlags = flags;
  }

  public static synchronized boolean isInitialized() {
    return initFlags >= 0;
  }

  public static String[] getLibraryNames(Context context) {
    return NativeLibraryLoader3.getLoadedLibraries().toArray(new String[0]);
  }

  public static String[] getLibraryPaths(Context context) {
    String[] names = getLibraryNames(context);
    String[] paths = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      paths[i] = context.getApplicationInfo().nativeLibraryDir + "/lib" + names[i] + ".so";
    }
    return paths;
  }
}
