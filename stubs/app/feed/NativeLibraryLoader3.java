// Stand-in for the maker's native library loader (SoLoader.loadLibrary). The app's .so files
// (breakpad, appstatelogger...) are not available here; a load succeeds as on a device and is
// remembered, so the code that then calls the native stand-ins goes on.
package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NativeLibraryLoader3 {
  private static final Set<String> loaded = new LinkedHashSet<>();

  private NativeLibraryLoader3() {}

  public static synchronized boolean loadLibrary(String name) {
    loaded.add(name);
    return true;
  }

  public static boolean load(String name) {
    return loadLibrary(name);
  }

  public static synchronized Set<String> getLoadedLibraries() {
    return new LinkedHashSet<>(loaded);
  }
}
