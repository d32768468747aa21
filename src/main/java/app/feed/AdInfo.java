/*
 * Mutable ad description that NonVideoAdInfo copies into an immutable snapshot.
 */
package app.feed;

public final class AdInfo {
    public String adType;
    public boolean hasError;
    public String extraData;
}
