/*
 * Same once-only load for msysjniinfranosqlite; the flag is set only after loading returns.
 */
package app.feed;

public final class MsysJniInfraNoSqliteLoader {
    public static boolean loaded = false;

    public static synchronized void loadLibrary() {
        if (!loaded) {
            NativeLibraryLoader3.load("msysjniinfranosqlite");
            loaded = true;
        }
    }
}
