/*
 * Loads the msysjniinfra native library once; later calls see the flag and return.
 */
package app.feed;

public final class MsysJniInfraLoader {
    public static boolean loaded = false;

    public static synchronized void loadLibrary() {
        if (!loaded) {
            NativeLibraryLoader3.load("msysjniinfra");
            loaded = true;
        }
    }
}
