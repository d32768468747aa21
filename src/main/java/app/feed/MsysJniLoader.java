/*
 * Loads msysjni at most once, serialised by the synchronized static method.
 */
package app.feed;

public final class MsysJniLoader {
    public static boolean loaded = false;

    public static synchronized void loadLibrary() {
        if (!loaded) {
            NativeLibraryLoader3.load("msysjni");
            loaded = true;
        }
    }
}
