/*
 * Resolves a library name by asking the shared searchers of NativeLibraryLoader3 in order, under
 * their read lock, and forwards version and flag checks to the same class.
 */
package app.feed;

import java.io.IOException;

public final class ModuleLookup implements LibraryLookup {
    public ModuleLookup() {
    }

    @Override
    public final String lookup(String str) throws IOException {
        NativeLibraryLoader3.searchersLock.readLock().lock();
        try {
            ModuleSearcher[] searchers = NativeLibraryLoader3.searchers;
            String str2 = null;
            if (searchers != null) {
                int i = 0;
                // Stops at the first searcher that returns a non-null result; if none matches, or
                // the array is null, the result is null.
                while (str2 == null && i < NativeLibraryLoader3.searchers.length) {
                    str2 = NativeLibraryLoader3.searchers[i].find(str);
                    i++;
                }
            }
            // Each path releases the read lock exactly once, both on return and when a searcher
            // throws.
            NativeLibraryLoader3.searchersLock.readLock().unlock();
            return str2;
        } catch (Throwable th) {
            NativeLibraryLoader3.searchersLock.readLock().unlock();
            throw th;
        }
    }

    @Override
    public final int getVersion() {
        return NativeLibraryLoader3.version;
    }

    @Override
    public final boolean hasFlag(String str, int i) {
        // Only bit 0 of i matters: i=3 passes 16, i=2 passes 0.
        return NativeLibraryLoader3.checkFlag(str, (i & 1) != 0 ? 16 : 0);
    }
}
