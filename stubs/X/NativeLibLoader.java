// Stand-in for the maps module's native-library loader: on a device load() loads the map pins'
// .so once; here it goes through the app's native-library loader stand-in (NativeLibraryLoader3).
package X;

import app.feed.NativeLibraryLoader3;

public final class NativeLibLoader {
    private NativeLibLoader() {}

    public static synchronized void load() {
        NativeLibraryLoader3.loadLibrary("mapspins");
    }
}
