package app.feed;

/** Kinds of story action links. */
public final class ActionLinkChecker {
    private ActionLinkChecker() {
    }

    /** Whether a link of this type places a call. */
    public static boolean isCallNowLink(CallToActionType type) {
        return type == CallToActionType.CALL_NOW;
    }
}
