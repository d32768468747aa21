/*
 * Passes each native library name WebRTC asks to load to NativeLibraryLoader3.loadLibrary and
 * always reports success.
 */
package app.feed;

import org.webrtc.NativeLibraryLoader;

public final class NativeLibraryLoader2 implements NativeLibraryLoader {
  public static final NativeLibraryLoader2 INSTANCE = new NativeLibraryLoader2();

  @Override
  public final boolean load(String str) {
    NativeLibraryLoader3.loadLibrary(str);
    return true;
  }
}
