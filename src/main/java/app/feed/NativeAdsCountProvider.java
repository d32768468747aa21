/*
 * Declares one method that reports a number of native ads.
 */
package app.feed;

public interface NativeAdsCountProvider extends AdsProvider {
    int getNumOfAds();
}
