/*
 * Holds a playable ad's description in final fields, turning each link string into a Uri once, in
 * the constructor. The playable link is parsed as given, while the store, icon, blurred-thumbnail
 * and destination links go through parse, so a null or empty string leaves that field null.
 */
package app.feed;

import android.net.Uri;

/** A playable ad as its link or extras describe it. */
public final class PlayableAdData {
    public final Uri playableUri;
    public final Uri storeUri;
    public final String title;
    public final Uri iconUri;
    public final String experience;
    public final String trackingCodes;
    public final Uri blurredThumbnailUri;
    public final boolean googlePlayOverlay;
    public final boolean shouldShowNewContent;
    public final String placement;
    public final Uri destinationUri;

    public PlayableAdData(String playableUrl, String storeUrl, String title, String iconUrl, String experience,
            String trackingCodes, String blurredThumbnailUrl, Boolean googlePlayOverlay, Boolean shouldShowNewContent,
            String placement, String destinationUrl) {
        this.playableUri = Uri.parse(playableUrl);
        this.storeUri = parse(storeUrl);
        this.title = title;
        this.iconUri = parse(iconUrl);
        this.experience = experience;
        this.trackingCodes = trackingCodes;
        this.blurredThumbnailUri = parse(blurredThumbnailUrl);
        // googlePlayOverlay and shouldShowNewContent are unboxed here, so a null Boolean for
        // either throws NullPointerException.
        this.googlePlayOverlay = googlePlayOverlay;
        this.shouldShowNewContent = shouldShowNewContent;
        this.placement = placement;
        this.destinationUri = parse(destinationUrl);
    }

    /**
     * Example: null and "" both give null; any other text is parsed.
     */
    private static Uri parse(String url) {
        return url == null || url.isEmpty() ? null : Uri.parse(url);
    }
}
