/*
 * Reads keyed strings, a version number and per-key flags from a store.
 */
package app.feed;

import java.io.IOException;

public interface StoreReader {
    String readString(String key) throws IOException;

    int getVersion();

    boolean hasFlag(String key, int flag);
}
