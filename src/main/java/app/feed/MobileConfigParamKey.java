package app.feed;

/**
 * Reads a mobile-config parameter key: its value type is kept in bits 48..51 of the key
 * (1 boolean, 2 long, 3 string, 4 double), below the config id and above the slot and index.
 */
public final class MobileConfigParamKey {
    private MobileConfigParamKey() {}

    public static int getType(long key) {
        return (int) ((key >>> 48) & 0xf);
    }
}
