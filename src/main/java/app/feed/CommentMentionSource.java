package app.feed;

/**
 * Sources from which a comment mention can come.
 */
public enum CommentMentionSource {
    ACTIVITY_RESULT,
    BOTTOMSHEET_DIALOG_RESULT,
    OPEN_STORY_PERMALINK,
    NOT_SUPPORTED;

    /**
     * Whether comment mentions from the given source are supported.
     */
    public static boolean isCommentMentionSupported(CommentMentionSource commentMentionSource) {
        // Null and NOT_SUPPORTED return false. A new constant is unsupported until it is added to
        // the switch.
        if (commentMentionSource == null) {
            return false;
        }
        switch (commentMentionSource){
            case ACTIVITY_RESULT:
            case BOTTOMSHEET_DIALOG_RESULT:
            case OPEN_STORY_PERMALINK:
                return true;
        }
        return false;
    }
}
