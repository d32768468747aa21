/*
 * Immutable copy of an AdInfo's three fields, taken at construction, which logNonVideoAdClick
 * reads.
 */
package app.feed;

public final class NonVideoAdInfo {
    public final String adType;
    public final String extraData;
    public final boolean hasError;

    public NonVideoAdInfo(AdInfo adInfo) {
        this.adType = adInfo.adType;
        this.extraData = adInfo.extraData;
        this.hasError = adInfo.hasError;
    }
}
