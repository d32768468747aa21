package app.feed;

/** The key under which the upload logs name one media asset. */
public final class AssetKeys {
    public static String keyFor(String localId) {
        return "asset:" + localId;
    }
}
