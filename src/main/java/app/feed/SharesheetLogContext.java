package app.feed;

/** The tag the share sheet's changes are logged under: the broadcast's session. */
public final class SharesheetLogContext {
    private SharesheetLogContext() {
    }

    public static String forSession(String sessionId) {
        return "facecast_session:" + sessionId;
    }
}
