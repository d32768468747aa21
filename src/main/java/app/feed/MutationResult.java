package app.feed;

/** Where a watch-and-browse launch of a poll story took its URL from: the chosen poll option, or the call to action. */
public enum MutationResult {
    URL_GET_FROM_POLL_OPTION,
    URL_GET_FROM_CTA
}
