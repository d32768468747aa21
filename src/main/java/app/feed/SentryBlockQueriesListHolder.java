package app.feed;

/**
 * The GraphQL operations whose block-access restrictions are shown to the user: the app's own
 * writes (comments, posts, likes, messages).
 */
public final class SentryBlockQueriesListHolder {
    public final String[] sentryBlockQueries = {
        "KototoroCommentCreateMutation", "StoryCreateMutation", "StoryEditMutation",
        "FBFeedbackLikeCoreMutation", "PageMessageSendMutation", "KototoroSendToMessengerMutation"};
}
