/*
 * Final holder for the tipping controller plus a video id and a broadcast id, taken in that order.
 */
package app.feed;

public final class SupportArgs {
    public final String broadcastId;
    public final TippingController host;
    public final String videoId;

    public SupportArgs(TippingController controller, String str, String str2) {
        this.host = controller;
        this.videoId = str;
        this.broadcastId = str2;
    }
}
