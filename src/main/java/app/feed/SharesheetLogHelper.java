package app.feed;

/** The tag the share sheet's opening and closing are logged under: the kind of live video. */
public final class SharesheetLogHelper {
    private SharesheetLogHelper() {
    }

    public static String getLogValue(String liveType) {
        return "facecast_sharesheet:" + (liveType == null ? "live_video" : liveType);
    }
}
