package app.feed;

/**
 * Callback of a share dialog. Two callbacks are the same when they would act alike; by default
 * that is plain equality, and wrappers (PairwiseMatcher) compare what they wrap.
 */
public interface ShareDialogCallback {
    default boolean isSame(ShareDialogCallback other) {
        return equals(other);
    }
}
