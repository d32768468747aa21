/*
 * Plain mutable holder pairing a boolean flag with a string path.
 */
package app.feed;

public final class AssetHolder {
    public boolean loaded;
    public String path;
}
