/*
 * ShareDialogCallback wrapper whose isSame compares two wrappers by their delegates and by the
 * subclass's matches.
 */
package app.feed;

public abstract class PairwiseMatcher implements ShareDialogCallback {
    public final ShareDialogCallback delegate;

    public abstract boolean matches(PairwiseMatcher pairwiseMatcher);

    public PairwiseMatcher(ShareDialogCallback shareDialogCallback) {
        this.delegate = shareDialogCallback;
    }

    // Equal when both wrap equal callbacks and the subclass fields match
    @Override
    public final boolean isSame(ShareDialogCallback shareDialogCallback) {
        // Any argument that is not a PairwiseMatcher, null included, yields false.
        if (shareDialogCallback instanceof PairwiseMatcher) {
            PairwiseMatcher pairwiseMatcher = (PairwiseMatcher) shareDialogCallback;
            // Delegates are compared first, so matches runs only when they agree, and it receives
            // the argument already cast.
            if (this.delegate.isSame(pairwiseMatcher.delegate) && matches(pairwiseMatcher)) {
                return true;
            }
        }
        return false;
    }
}
